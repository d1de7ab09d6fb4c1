/*
 * Divider row with no listener and no bindView override, so binding adds nothing beyond the
 * inflated layout.
 */
package app.post.android.report.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportSeparatorBinding
import app.post.android.report.ReportSeparatorItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportSeparatorListItem(
    var viewModel: ReportSeparatorItemViewModel
) : AbstractBindingItem<ListItemReportSeparatorBinding>(), DiffableListItemType {

    /**
     * The identifier is the show Boolean, so every separator with the same flag shares one
     * identity, and a list holds at most two distinct ones.
     */
    override fun itemIdentifier(): Any = viewModel.show

    override fun comparableContents(): List<Any?> = emptyList()

    override val type: Int get() = hashCode()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemReportSeparatorBinding = ListItemReportSeparatorBinding.inflate(inflater, parent, false)

}
