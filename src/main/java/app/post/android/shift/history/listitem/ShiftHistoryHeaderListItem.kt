/*
 * Renders a date header row in the shift history list. The view model's date is the row's
 * identity, its only compared content and the only text bound, so the header holds no other state.
 */
package app.post.android.shift.history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftHistoryHeaderV3Binding
import app.post.android.shift.history.ShiftHistoryHeaderViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftHistoryHeaderListItem(
    var viewModel: ShiftHistoryHeaderViewModel
) : AbstractBindingItem<ListItemShiftHistoryHeaderV3Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.date
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.date)
    }

    /**
     * The view type is read from this item's hashCode() on every access instead of from a fixed
     * constant.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemShiftHistoryHeaderV3Binding, payloads: List<Any>) {
        binding.tvDate.setText(viewModel.date)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftHistoryHeaderV3Binding {
        return ListItemShiftHistoryHeaderV3Binding.inflate(inflater, parent, false)
    }
}
