/*
 * Renders the delete row of the order item list as a FastAdapter binding item, and a tap anywhere
 * on the row reaches the owner through EventListener.onDeleteClicked.
 */
package app.post.android.cashier.order.detail.item.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.detail.item.ItemDeleteItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderItemDeleteBinding
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderItemDeleteListItem(
    private val viewModel: ItemDeleteItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemOrderItemDeleteBinding>(), DiffableListItemType {

    interface EventListener {
        fun onDeleteClicked()
    }

    /**
     * viewModel.delete is both the identifier and the only compared content, so rows with equal
     * delete values match on both checks.
     */
    override fun itemIdentifier(): Any = viewModel.delete
    override fun comparableContents(): List<Any?> = listOf(viewModel.delete)
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemOrderItemDeleteBinding, payloads: List<Any>) {
        // The handler sits on the root view and is set on each bind, which keeps recycled rows
        // pointing at the current listener.
        binding.root.setOnSingleClickListener { listener.onDeleteClicked() }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderItemDeleteBinding {
        return ListItemOrderItemDeleteBinding.inflate(inflater, parent, false)
    }

}
