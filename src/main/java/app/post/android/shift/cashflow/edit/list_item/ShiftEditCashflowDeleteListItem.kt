/*
 * Renders the full-width delete row and hands the row model's cash flow id to the listener when
 * the delete label is tapped. Only tvDelete gets the click handler, not the whole row as in the
 * add-image row. The id is the only compared content, so the row's diff contents change only when
 * the id does.
 */
package app.post.android.shift.cashflow.edit.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftPreviewCashflowDeleteV3Binding
import app.post.android.shift.cashflow.edit.ShiftEditCashFlowDeleteItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftEditCashflowDeleteListItem(
    var viewModel: ShiftEditCashFlowDeleteItemViewModel,
    val listener: Listener
) : AbstractBindingItem<ListItemShiftPreviewCashflowDeleteV3Binding>(),
    DiffableListItemType {

    override fun bindView(
        binding: ListItemShiftPreviewCashflowDeleteV3Binding,
        payloads: List<Any>
    ) {
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true

        // The lambda reads viewModel at tap time, so reassigning the var field changes which id is
        // sent, even without a rebind.
        binding.tvDelete.setOnSingleClickListener {
            listener.onClickDelete(viewModel.cashFlowId)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftPreviewCashflowDeleteV3Binding {
        return ListItemShiftPreviewCashflowDeleteV3Binding.inflate(inflater, parent, false)
    }

    override val type: Int get() = hashCode()

    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.cashFlowId)
    }

    interface Listener {
        fun onClickDelete(cashFlowId: String)
    }
}
