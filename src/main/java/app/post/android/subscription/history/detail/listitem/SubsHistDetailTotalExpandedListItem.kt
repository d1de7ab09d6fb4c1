/*
 * Shows the expanded total card of a subscription history detail: the total, the package line and
 * an optional discount line. Tapping the icon reports to the listener, which decides how the list
 * changes.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailTotalExpandedBinding
import app.post.android.subscription.history.detail.SubsHistDetailTotalExpandedItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SubsHistDetailTotalExpandedListItem(
    val viewModel: SubsHistDetailTotalExpandedItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemSubsHistDetailTotalExpandedBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.packageLabel
    }

    override val type: Int
        get() = hashCode()

    /**
     * Only total and packageLabel are listed, so a change to packageTotal or to the discount alone
     * is not among the compared values.
     */
    override fun comparableContents(): List<Any> {
        return listOf(viewModel.total, viewModel.packageLabel)
    }

    override fun bindView(binding: ListItemSubsHistDetailTotalExpandedBinding, payloads: List<Any>) {
        with(binding) {
            tvTotal.setText(viewModel.total)
            tvPackageLabel.setText(viewModel.packageLabel)
            tvPackageTotal.setText(viewModel.packageTotal)

            // Both branches set visibility because a bound view may be reused. An empty discount
            // label hides both discount views; otherwise both are shown and filled.
            if (viewModel.discountLabel.isEmpty()) {
                tvDiscountLabel.gone()
                tvDiscountTotal.gone()
            } else {
                tvDiscountLabel.visible()
                tvDiscountTotal.visible()
                tvDiscountLabel.setText(viewModel.discountLabel)
                tvDiscountTotal.setText(viewModel.discountTotal)
            }

            ivIcon.setOnSingleClickListener {
                listener.onClickTotal()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailTotalExpandedBinding {
        return ListItemSubsHistDetailTotalExpandedBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        /**
         * bindView calls this with no argument, so this item reports isExpanded = false. That is
         * the opposite default of the collapsed total item.
         */
        fun onClickTotal(isExpanded: Boolean = false)
    }
}
