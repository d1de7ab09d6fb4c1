/*
 * Supplies a separator row that only inflates its layout and does no custom binding. Its identity
 * is the view model's show flag.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportSeparatorBinding
import app.post.android.report.detail.ReportDetailSeparatorItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDetailSeparatorListItem(
    var viewModel: ReportDetailSeparatorItemViewModel,
) : AbstractBindingItem<ListItemReportSeparatorBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.show

    /**
     * With an empty list, contents never count as changed, so a row with an equal show value is
     * not rebound for content reasons.
     */
    override fun comparableContents(): List<Any> = listOf()

    override val type: Int get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemReportSeparatorBinding {
        return ListItemReportSeparatorBinding.inflate(inflater, parent, false)
    }
}
