/*
 * Shows one label and value row of a cashflow preview as a full-width FastAdapter binding item.
 * The view model's hash is its identity, and its label and value are the contents the diffing
 * compares.
 */
package app.post.android.shift.cashflow.preview.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftPreviewCashflowContentV3Binding
import app.post.android.shift.cashflow.preview.ShiftPreviewCashFlowContentItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftPreviewCashflowContentListItem(
    var viewModel: ShiftPreviewCashFlowContentItemViewModel,
) : AbstractBindingItem<ListItemShiftPreviewCashflowContentV3Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * Only label and value are compared, so changes to any other view model field do not count as
     * a content change.
     */
    override fun comparableContents(): List<Any> {
        return listOf(viewModel.label, viewModel.value)
    }

    override val type: Int
        get() = hashCode()

    /**
     * The root's layout params are cast to StaggeredGridLayoutManager.LayoutParams, so this item
     * must sit in a RecyclerView using that layout manager, or binding throws ClassCastException.
     */
    override fun bindView(
        binding: ListItemShiftPreviewCashflowContentV3Binding,
        payloads: List<Any>,
    ) {
        (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        binding.tvValue.text = viewModel.value
        binding.tvLabel.setText(viewModel.label)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemShiftPreviewCashflowContentV3Binding {
        return ListItemShiftPreviewCashflowContentV3Binding.inflate(inflater, parent, false)
    }
}
