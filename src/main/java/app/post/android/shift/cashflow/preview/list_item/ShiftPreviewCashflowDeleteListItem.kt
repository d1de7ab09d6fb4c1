/*
 * Shows a delete action under a cashflow entry in the preview list and passes taps to a
 * caller-supplied Listener with that entry's id. Diffing uses the view model's hash as identity
 * and compares the cash flow id and the separator flag. Pointing at another cash flow or toggling
 * the separator therefore counts as a content change.
 */
package app.post.android.shift.cashflow.preview.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftPreviewCashflowDeleteV3Binding
import app.post.android.shift.cashflow.preview.ShiftPreviewCashFlowDeleteItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftPreviewCashflowDeleteListItem(
    var viewModel: ShiftPreviewCashFlowDeleteItemViewModel,
    val listener: Listener,
) : AbstractBindingItem<ListItemShiftPreviewCashflowDeleteV3Binding>(), DiffableListItemType {

    /**
     * Implemented by whoever builds the item, it receives the cashFlowId of the tapped row.
     */
    interface Listener {
        fun onClickDelete(cashFlowId: String)
    }

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.cashFlowId,
            viewModel.isVisibleSeparator,
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListItemShiftPreviewCashflowDeleteV3Binding,
        payloads: List<Any>,
    ) {
        (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true

        if (!viewModel.isVisibleSeparator) binding.viewSeparator.gone()

        // The id is read when the tap happens, not at bind time, so reassigning viewModel later
        // changes which id is reported.
        binding.tvDelete.setOnSingleClickListener {
            listener.onClickDelete(viewModel.cashFlowId)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemShiftPreviewCashflowDeleteV3Binding {
        return ListItemShiftPreviewCashflowDeleteV3Binding.inflate(inflater, parent, false)
    }
}
