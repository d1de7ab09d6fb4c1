/*
 * Shows one subtotal row in an order-detail list. createBinding inflates the row layout and
 * bindView copies the view model's subTotal string into tvSubtotal. The row is keyed on the view
 * model's hashCode and compared by its subTotal alone.
 */
package app.post.android.order_history.detail.tab.order.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionContentDetailBinding
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailSubTotalItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderSubtotalListItem(
    var viewModel: OrderHistoryDetailSubTotalItemViewModel
) : AbstractBindingItem<ListItemTransactionContentDetailBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.subTotal,
        )
    }

    /**
     * The view type is this item's own hashCode, so items whose hash codes differ are given
     * different view types by the adapter.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemTransactionContentDetailBinding, payloads: List<Any>) {
        binding.tvSubtotal.text = viewModel.subTotal
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemTransactionContentDetailBinding {
        // Passing false leaves the view unattached, because the RecyclerView adds each row itself.
        return ListItemTransactionContentDetailBinding.inflate(inflater, parent, false)
    }
}
