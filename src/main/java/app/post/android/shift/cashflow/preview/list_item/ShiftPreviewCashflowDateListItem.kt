/*
 * Renders the date header of a cashflow preview as a full-width binding item. Identity comes from
 * the view model's hash, and only the date is compared as content, so two headers with an equal
 * date count as unchanged when diffed.
 */
package app.post.android.shift.cashflow.preview.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftPreviewCashflowDateV3Binding
import app.post.android.shift.cashflow.preview.ShiftPreviewCashFlowDateItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftPreviewCashflowDateListItem(
    var viewModel: ShiftPreviewCashFlowDateItemViewModel,
) : AbstractBindingItem<ListItemShiftPreviewCashflowDateV3Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.date)
    }

    override val type: Int
        get() = hashCode()

    /**
     * Binding needs StaggeredGridLayoutManager layout params, and under any other layout manager
     * the cast throws ClassCastException.
     */
    override fun bindView(
        binding: ListItemShiftPreviewCashflowDateV3Binding,
        payloads: List<Any>,
    ) {
        (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        // The text is set on every bind, replacing whatever a recycled view last showed.
        binding.tvDate.text = viewModel.date
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemShiftPreviewCashflowDateV3Binding {
        return ListItemShiftPreviewCashflowDateV3Binding.inflate(inflater, parent, false)
    }
}
