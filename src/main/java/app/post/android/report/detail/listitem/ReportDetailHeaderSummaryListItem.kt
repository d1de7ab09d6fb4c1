/*
 * Renders a report header summary row in a FastAdapter list. Date, outlet, count and amount are
 * all copied straight into text views with no conditional visibility. Identity and contents follow
 * the same scheme as the plain header row, with amount added to the contents.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDetailHeaderSummaryBinding
import app.post.android.report.detail.ReportDetailHeaderSummaryItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDetailHeaderSummaryListItem(
    private val viewModel: ReportDetailHeaderSummaryItemViewModel
) : AbstractBindingItem<ListItemReportDetailHeaderSummaryBinding>(), DiffableListItemType {

    /**
     * The count string is the identity, so rows with equal counts are matched as one item.
     */
    override fun itemIdentifier(): Any = viewModel.count

    /**
     * amount is compared too, so a change to amount alone counts as changed contents.
     */
    override fun comparableContents(): List<Any> = listOf(
        viewModel.count,
        viewModel.date,
        viewModel.outlet,
        viewModel.amount
    )

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemReportDetailHeaderSummaryBinding, payloads: List<Any>) {
        binding.tvDate.setText(viewModel.date)
        binding.tvOutlet.setText(viewModel.outlet)
        // The count is always shown here, even when it is empty, unlike the plain header row.
        binding.tvCount.setText(viewModel.count)
        binding.tvAmount.setText(viewModel.amount)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemReportDetailHeaderSummaryBinding {
        return ListItemReportDetailHeaderSummaryBinding.inflate(inflater, parent, false)
    }
}
