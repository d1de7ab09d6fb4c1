/*
 * Renders an error state inside the order detail list using the shared empty-state layout, filling
 * the title, description and button text from the view model. The button is made visible on every
 * bind, and its click is passed to the EventListener supplied by the host.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.ErrorOrderItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class DetailOrderErrorListItem(
    private val viewModel: ErrorOrderItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * The title serves as the identifier, so two error items with the same title count as the same
     * item even if their subtitle or button text differ; those differences show up only through
     * comparableContents.
     */
    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.title, viewModel.subTitle, viewModel.buttonText)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        binding.tvTitle.setText(viewModel.title)
        binding.tvDescription.setText(viewModel.subTitle)
        binding.btnEmpty.visible()
        binding.btnEmpty.setText(viewModel.buttonText)
        binding.btnEmpty.setOnSingleClickListener {
            listener.onClick()
        }
    }

    internal interface EventListener {
        fun onClick()
    }
}
