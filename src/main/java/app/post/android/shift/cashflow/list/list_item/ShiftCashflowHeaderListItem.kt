/*
 * Binds a cash-flow section header that shows a date and a total from its view model. The row's
 * identity is the view model's hashCode. The differ compares the date and the total to decide
 * whether the row must be rebound.
 */
package app.post.android.shift.cashflow.list.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftCashflowHeaderBinding
import app.post.android.shift.cashflow.list.ShiftCashflowHeaderItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftCashflowHeaderListItem(
    var viewModel: ShiftCashflowHeaderItemViewModel
) : AbstractBindingItem<ListItemShiftCashflowHeaderBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents() = listOf(
        viewModel.date,
        viewModel.total
    )

    /**
     * Every instance of this class shares one view type taken from the class's hashCode, so
     * FastAdapter reuses header views only for other headers.
     */
    override val type: Int = javaClass.hashCode()

    override fun bindView(binding: ListItemShiftCashflowHeaderBinding, payloads: List<Any>) {
        binding.tvDate.setText(viewModel.date)
        binding.tvTotal.setText(viewModel.total)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftCashflowHeaderBinding {
        return ListItemShiftCashflowHeaderBinding.inflate(inflater, parent, false)
    }

    interface Listener {
        fun onClick(viewModel: ShiftCashflowSuggestItemViewModel)
    }
}
