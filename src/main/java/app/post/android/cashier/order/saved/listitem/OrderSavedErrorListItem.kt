/*
 * Renders the error state of the saved-orders list. It draws the view model's image, title and
 * subtitle into the same empty-state layout, and shows its button so the user can trigger the
 * EventListener's onRetry.
 */
package app.post.android.cashier.order.saved.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.saved.OrderSavedErrorItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class OrderSavedErrorListItem(
    private val viewModel: OrderSavedErrorItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    interface EventListener {
        fun onRetry()
    }

    /**
     * Identity is the image alone, while contents add title and subtitle. Two error items that
     * share an image get equal identifiers but compare differently if their text differs.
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
