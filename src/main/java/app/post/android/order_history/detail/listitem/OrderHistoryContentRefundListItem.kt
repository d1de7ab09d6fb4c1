/*
 * Shows one refund entry with its reason, who refunded it and a formatted refund time. The refund
 * date is both the row's identity and one of its compared fields.
 */
package app.post.android.order_history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionRefundDetailBinding
import app.post.android.order_history.detail.OrderDetailHistoryRefundInfoItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.toDateString

class OrderHistoryContentRefundListItem(
    var viewModel: OrderDetailHistoryRefundInfoItemViewModel
) : AbstractBindingItem<ListItemTransactionRefundDetailBinding>(), DiffableListItemType {

    /**
     * The refund date is the identity, so two refunds with an equal date are treated as the same
     * row even if their reason or refunder differ.
     */
    override fun itemIdentifier(): Any {
        return viewModel.refundDate
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.refundBy,
            viewModel.refundDate,
            viewModel.reason
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemTransactionRefundDetailBinding, payloads: List<Any>) {
        with(binding) {
            tvReason.text = viewModel.reason
            tvRefundBy.text = viewModel.refundBy
            // The pattern gives a two-digit day, an abbreviated month name and a two-digit year,
            // followed by 24-hour time in parentheses.
            tvRefundAt.text = viewModel.refundDate.toDateString("dd MMM yy (HH:mm)")
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemTransactionRefundDetailBinding {
        return ListItemTransactionRefundDetailBinding.inflate(inflater, parent, false)
    }
}
