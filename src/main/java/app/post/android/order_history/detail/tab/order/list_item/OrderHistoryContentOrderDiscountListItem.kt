/*
 * Shows one discount row of an order's detail in a FastAdapter list, using the shared charge-row
 * layout to write the discount name and a negative rupiah amount in dark red.
 */
package app.post.android.order_history.detail.tab.order.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionChargeBinding
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailDiscountItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.rupiahText

class OrderHistoryContentOrderDiscountListItem(
    var viewModel: OrderHistoryDetailDiscountItemViewModel,
) : AbstractBindingItem<ListItemTransactionChargeBinding>(), DiffableListItemType {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemTransactionChargeBinding {
        return ListItemTransactionChargeBinding.inflate(inflater, parent, false)
    }

    /**
     * The view type comes from this item's own hashCode() rather than from a fixed layout id.
     */
    override val type: Int get() {
        return hashCode()
    }

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * Amount, name, percentage and maxAmount are listed here, though bindView shows only name and
     * amount.
     */
    override fun comparableContents(): List<Any> {
        return listOf(viewModel.amount, viewModel.name, viewModel.percentage, viewModel.maxAmount)
    }

    override fun bindView(
        binding: ListItemTransactionChargeBinding,
        payloads: List<Any>,
    ) {
        binding.run {
            tvChargesLabel.text = viewModel.name
            // A minus sign goes in front of the rupiahText() result for amount, so an amount of
            // 5000 shows as "-" followed by its rupiah text.
            root.context?.let { tvCharges.text = "-${viewModel.amount.rupiahText()}" }
            tvCharges.setTextColor(ContextCompat.getColor(root.context, R.color.dark_red))
        }
    }
}
