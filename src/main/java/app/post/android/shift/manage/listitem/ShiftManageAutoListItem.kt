/*
 * Binds the auto-shift row. A switch mirrors viewModel.isChecked and shows or hides the amount
 * section, and a currency field shows the initial amount in the Indonesian locale with no decimal
 * digits. User changes go only to the listener, and the item never writes back into its view
 * model. Each bind first detaches the previous listeners, so setting values in code does not
 * report a change.
 */
package app.post.android.shift.manage.listitem

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.extension.setEnterAction
import app.post.android.core.recyclerview.DiffableListItemType
import androidx.core.widget.doAfterTextChanged
import app.post.android.databinding.ListItemShiftManageAutoV3Binding
import app.post.android.shift.manage.ShiftManageAutoItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.hideKeyboard
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.util.Locale

class ShiftManageAutoListItem(
    var viewModel: ShiftManageAutoItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ListItemShiftManageAutoV3Binding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemShiftManageAutoV3Binding, payloads: List<Any>) {
        // Cleared before isChecked is set, so a rebind does not send the old state to onSwitch.
        binding.scShift.setOnCheckedChangeListener(null)
        binding.scShift.isChecked = viewModel.isChecked

        with(binding.bceShift) {
            locale = Locale("id", "ID")
            setDecimalDigits(0)
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            // The watcher from the previous bind, kept in tag, has just been removed, so this
            // setText does not reach afterTextChanged.
            setText(viewModel.intialAmount)
            hint = "Rp 10.000"

            setEnterAction {
                hideKeyboard()
            }

            // doAfterTextChanged returns the watcher it adds, and keeping it in tag lets the next
            // bind remove it.
            tag = doAfterTextChanged {
                listener.afterTextChanged(it.toString())
            }
        }

        if (viewModel.isChecked) {
            binding.clShift.visible()
        } else {
            binding.clShift.gone()
        }

        // The listener is attached only after the state is set, and the same visibility rule as
        // above is applied on each user toggle.
        binding.scShift.setOnCheckedChangeListener { _, isChecked ->
            listener.onSwitch(isChecked)
            if (isChecked) {
                binding.clShift.visible()
            } else {
                binding.clShift.gone()
            }
        }
    }

    /**
     * Only the switch state is given as identity, and no contents are listed for comparison.
     */
    override fun itemIdentifier(): Any = viewModel.isChecked

    override fun comparableContents(): List<Any> {
        return listOf()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemShiftManageAutoV3Binding {
        return ListItemShiftManageAutoV3Binding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onSwitch(isChecked: Boolean)
        fun afterTextChanged(text: String)
    }
}
