/*
 * Adapter row for a report section heading: it shows the view model's title and forwards taps to
 * the listener with that view model.
 */
package app.post.android.report.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportHeaderBinding
import app.post.android.report.ReportHeaderItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportHeaderListItem(
    var viewModel: ReportHeaderItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemReportHeaderBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClick(viewModel: ReportHeaderItemViewModel)
    }

    override fun itemIdentifier(): Any = viewModel.title

    /**
     * No content values are offered for comparison, so the title identifier is the only thing
     * diffing can use to tell these rows apart.
     */
    override fun comparableContents(): List<Any?> = emptyList()

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemReportHeaderBinding, payloads: List<Any>) {
        with(binding) {
            // The listener is attached on every bind and reads viewModel when tapped, not when
            // bound.
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }

            tvTitle.text = viewModel.title
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemReportHeaderBinding = ListItemReportHeaderBinding.inflate(inflater, parent, false)

}
