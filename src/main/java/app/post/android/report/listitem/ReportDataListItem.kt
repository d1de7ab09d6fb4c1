/*
 * Adapter row for one report entry that shows a title, an amount and a count. For diffing, the row
 * is identified by its title and compared on exactly those three values. Taps pass the bound view
 * model to the listener.
 */
package app.post.android.report.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDataBinding
import app.post.android.report.ReportDataItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDataListItem(
    var viewModel: ReportDataItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemReportDataBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClick(viewModel: ReportDataItemViewModel)
    }

    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any?> = listOf(
            viewModel.title,
            viewModel.amount,
            viewModel.count
    )

    /**
     * The view type comes from hashCode() rather than from a fixed constant shared by all rows of
     * this class.
     */
    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemReportDataBinding, payloads: List<Any>) {
        with(binding) {
            // The lambda reads the var viewModel when the tap happens, so if viewModel is replaced
            // after binding, the newer object is reported.
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }
            tvTitle.text = viewModel.title
            tvAmount.text = viewModel.amount
            tvCount.text = viewModel.count
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemReportDataBinding =
            ListItemReportDataBinding.inflate(inflater, parent, false)

}
