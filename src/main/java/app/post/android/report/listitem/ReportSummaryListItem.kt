/*
 * Renders one report summary row: a left label and amount, an optional right label and amount, and
 * an optional detail link whose tap goes to the EventListener. The left label identifies the row
 * for diffing. bindView decides visibility from shouldShowDetail and from whether labelRight is
 * empty.
 */
package app.post.android.report.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportSummaryBinding
import app.post.android.report.ReportSummaryItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportSummaryListItem(
    var viewModel: ReportSummaryItemViewModel,
    val listener: EventListener

) : AbstractBindingItem<ListItemReportSummaryBinding>(), DiffableListItemType {
    /**
     * The left label is the key, which is why comparableContents covers only the amounts and the
     * right label.
     */
    override fun itemIdentifier(): Any = viewModel.labelLeft

    /**
     * The amounts and the right label are listed, so a change to any of them rebinds the row.
     */
    override fun comparableContents() = listOf<Any>(
        viewModel.amountLeft.toString(),
        viewModel.labelRight,
        viewModel.amountRight.toString()
    )

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemReportSummaryBinding, payloads: List<Any>) {
        binding.apply {
            tvLabelLeft.text = viewModel.labelLeft
            tvValueLeft.text = viewModel.amountLeft

            // The detail link is shown and wired only when shouldShowDetail is true, and its tap
            // passes the view model read at tap time.
            if (viewModel.shouldShowDetail) {
                tvDetail.visible()
                tvDetail.setOnSingleClickListener {
                    listener.onClick(viewModel)
                }
            }

            // An empty right label hides both right-hand views, so a row with labelRight "" shows
            // only the left label and amount.
            if (viewModel.labelRight.isNotEmpty()) {
                tvLabelRight.text = viewModel.labelRight
                tvValueRight.text = viewModel.amountRight
            } else {
                tvLabelRight.gone()
                tvValueRight.gone()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemReportSummaryBinding {
        return ListItemReportSummaryBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(viewModel: ReportSummaryItemViewModel)
    }
}
