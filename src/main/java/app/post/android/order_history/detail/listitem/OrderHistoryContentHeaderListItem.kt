/*
 * Shows the order detail header as a binding row with a status chip and a total amount. Both the
 * identity and the compared fields are read from the header view model. bindView turns the status
 * string resource into sentence-case text and colours the chip from a colour resource.
 */
package app.post.android.order_history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionDetailHeaderBinding
import app.post.android.order_history.detail.OrderDetailHistoryHeaderItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentHeaderListItem(
    var viewModel: OrderDetailHistoryHeaderItemViewModel
) : AbstractBindingItem<ListItemTransactionDetailHeaderBinding>(), DiffableListItemType {

    /**
     * The order id is the identity, so a change in status or total counts as a content change on
     * the same row, not as a new row.
     */
    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.id,
            viewModel.status,
            viewModel.total,
            viewModel.bgStatus
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemTransactionDetailHeaderBinding, payloads: List<Any>) {
        with(binding) {
            // bgStatus is a colour resource ID, not a resolved colour, so it goes through the
            // resource-based chip setter.
            tvStatus.setChipBackgroundColorResource(viewModel.bgStatus)
            tvTotal.text = viewModel.total
            // status is a string resource ID. It is resolved, lowercased in the default locale and
            // then capitalised, so "PAID" becomes "Paid".
            tvStatus.text = root.context.getString(viewModel.status)
                .toLowerCase()
                .capitalize()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemTransactionDetailHeaderBinding {
        return ListItemTransactionDetailHeaderBinding.inflate(inflater, parent, false)
    }
}
