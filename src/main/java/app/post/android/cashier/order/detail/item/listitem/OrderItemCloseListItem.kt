/*
 * Renders the close row of the order item list as a FastAdapter binding item and forwards taps on
 * its close icon to the owner through EventListener.
 */
package app.post.android.cashier.order.detail.item.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.detail.item.ItemCloseItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderItemCloseBinding
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderItemCloseListItem(
    private val viewModel: ItemCloseItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemOrderItemCloseBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClickClose()
    }

    /**
     * The same viewModel.close value is both the identifier and the only compared content.
     */
    override fun itemIdentifier(): Any = viewModel.close
    override fun comparableContents(): List<Any?> = listOf(viewModel.close)
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemOrderItemCloseBinding, payloads: List<Any>) {
        // The click handler is reattached on every bind, so a recycled view always calls this
        // item's listener rather than an earlier one's.
        binding.ivClose.setOnSingleClickListener { listener.onClickClose() }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderItemCloseBinding {
        return ListItemOrderItemCloseBinding.inflate(inflater, parent, false)
    }

}
