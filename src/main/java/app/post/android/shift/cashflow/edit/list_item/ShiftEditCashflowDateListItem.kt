/*
 * Renders a read-only, full-width row that shows a type label and a date from its row model. It
 * takes no listener and sets no click handling. For diffing, the row's identity is the row model's
 * hash, and its compared contents are the date and the type.
 */
package app.post.android.shift.cashflow.edit.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftEditCashflowDateV3Binding
import app.post.android.shift.cashflow.edit.ShiftEditCashFlowDateItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftEditCashflowDateListItem(
    var viewModel: ShiftEditCashFlowDateItemViewModel,
): AbstractBindingItem<ListItemShiftEditCashflowDateV3Binding>(),
    DiffableListItemType {

    override fun bindView(binding: ListItemShiftEditCashflowDateV3Binding, payloads: List<Any>) {
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // The row spans every column of the staggered grid.
        layoutParams.isFullSpan = true

        binding.tvType.setText(viewModel.type)
        binding.tvDate.setText(viewModel.date)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftEditCashflowDateV3Binding {
        return ListItemShiftEditCashflowDateV3Binding.inflate(inflater, parent, false)
    }

    override val type: Int get() = hashCode()

    /**
     * The identity is the model's hash, so rows with equal models share one identifier.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.date, viewModel.type)
    }
}
