/*
 * Tappable sub-menu row that shows its view model's title and shows a lock icon only when isLite
 * is true. Taps report the view model to the listener. For diffing, rows are identified by title.
 */
package app.post.android.report.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportSubMenuBinding
import app.post.android.report.ReportSubMenuItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportSubMenuListItem(
    var viewModel: ReportSubMenuItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemReportSubMenuBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClick(viewModel: ReportSubMenuItemViewModel)
    }

    override fun itemIdentifier(): Any = viewModel.title

    /**
     * isLite is compared, so a change to it for the same title rebinds the row.
     */
    override fun comparableContents(): List<Any?> = listOf(viewModel.isLite)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemReportSubMenuBinding, payloads: List<Any>) {
        with(binding) {
            // The listener is attached on each bind and reads the var viewModel when tapped, so it
            // reports whichever view model the row holds at that moment.
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }

            tvTitle.setText(viewModel.title)

            // Both branches set visibility explicitly. Otherwise a recycled row that once showed
            // the lock would keep it after binding a view model whose isLite is false.
            if (viewModel.isLite) ivItemLock.visible() else ivItemLock.gone()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemReportSubMenuBinding = ListItemReportSubMenuBinding.inflate(inflater, parent, false)

}
