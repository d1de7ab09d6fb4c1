/*
 * Renders a dismissible info box in a FastAdapter list, driven by the view model's
 * isShiftInfoShown flag. bindView shows or hides the yellow box. A single click on the close icon
 * reports the current flag to the listener, which decides what changes. The item itself never
 * modifies the view model.
 */
package app.post.android.shift.end.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftEndInputInfoV3Binding
import app.post.android.shift.end.input.ShiftEndInputInfoViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftEndInputInfoListItem(
    var viewModel: ShiftEndInputInfoViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemShiftEndInputInfoV3Binding>(),
    DiffableListItemType {

    interface EventListener {
        fun onClickInfo(isShiftInfoShown: Boolean)
    }

    /**
     * Identity follows viewModel.hashCode(), while only the flag is compared as content, so
     * diffing sees a flag change as an update to the same item.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()
    override fun comparableContents(): List<Any> = listOf(viewModel.isShiftInfoShown)
    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemShiftEndInputInfoV3Binding, payloads: List<Any>) {
        with(binding) {
            if (viewModel.isShiftInfoShown) clYellowBox.visible() else clYellowBox.gone()
            // The flag is read from viewModel when the click happens, and viewModel is a var that
            // may be swapped between binds.
            ivClose.setOnSingleClickListener {
                listener.onClickInfo(viewModel.isShiftInfoShown)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftEndInputInfoV3Binding {
        return ListItemShiftEndInputInfoV3Binding.inflate(inflater, parent, false)
    }
}
