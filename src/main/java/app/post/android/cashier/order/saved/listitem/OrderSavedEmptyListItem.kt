/*
 * Renders the empty state of the saved-orders list as a FastAdapter binding item. It fills a
 * ViewEmptyBinding with the view model's image, title and subtitle, and turns on a button whose
 * clicks go to the EventListener's onRetry. The image serves as identity, and all three fields
 * serve as contents.
 */
package app.post.android.cashier.order.saved.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.saved.OrderSavedEmptyItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class OrderSavedEmptyListItem(
    private val viewModel: OrderSavedEmptyItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    interface EventListener {
        fun onRetry()
    }

    /**
     * Two empty items with the same image give equal identifiers even when their title or subtitle
     * differ, and then only the compared contents tell them apart.
     */
    override fun itemIdentifier(): Any = viewModel.image
    override fun comparableContents(): List<Any> = listOf(viewModel.image, viewModel.title, viewModel.subtitle)
    override val type: Int get() = this.hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        binding.ivEmpty.setImageSrc(viewModel.image)
        binding.tvTitle.setText(viewModel.title)
        binding.tvDescription.setText(viewModel.subtitle)

        binding.btnEmpty.visible()
        binding.btnEmpty.setOnSingleClickListener { listener.onRetry() }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding =
        ViewEmptyBinding.inflate(inflater, parent, false)
}
