/*
 * Renders one report detail header row in a FastAdapter list. createBinding inflates the layout,
 * and bindView copies the view model's date and outlet into it, plus the count when there is one.
 * itemIdentifier and comparableContents give the diffing code an identity and a list of values to
 * compare.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDetailHeaderBinding
import app.post.android.report.detail.ReportDetailHeaderItemViewModel
import app.post.design.ext.invisible
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDetailHeaderListItem(
    private val viewModel: ReportDetailHeaderItemViewModel
) : AbstractBindingItem<ListItemReportDetailHeaderBinding>(), DiffableListItemType {

    /**
     * The count string serves as the row's identity, so two headers with equal counts look like
     * the same item.
     */
    override fun itemIdentifier(): Any = viewModel.count

    override fun comparableContents(): List<Any> = listOf(
        viewModel.count,
        viewModel.date,
        viewModel.outlet
    )

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemReportDetailHeaderBinding, payloads: List<Any>) {
        binding.tvDate.setText(viewModel.date)
        binding.tvOutlet.setText(viewModel.outlet)

        // With an empty count the whole count block is hidden, and tvCount is only written when
        // count is non-empty.
        if (viewModel.count.isNotEmpty()) {
            binding.llCount.visible()
            binding.tvCount.setText(viewModel.count)
        } else {
            binding.llCount.invisible()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemReportDetailHeaderBinding {
        return ListItemReportDetailHeaderBinding.inflate(inflater, parent, false)
    }
}
