/*
 * Binds the amount and note row of the form and passes each edit to the Listener. The row spans
 * the full grid width and fills both fields from the view model. Each field keeps its TextWatcher
 * in its tag so the next bind can detach it before setting text.
 */
package app.post.android.shift.cashflow.add.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.post.android.core.recyclerview.DiffableListItemType
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import app.post.android.databinding.ListItemShiftAddCashflowContentV3Binding
import app.post.android.shift.cashflow.add.ShiftAddCashflowContentItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import java.util.Locale

class ShiftAddCashflowContentListItem(
    var viewModel: ShiftAddCashflowContentItemViewModel,
    val listener: Listener,
) : AbstractBindingItem<ListItemShiftAddCashflowContentV3Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * Amount and note are both compared, so a change to either makes the differ treat the row as
     * changed.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.amount, viewModel.desc)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemShiftAddCashflowContentV3Binding, payloads: List<Any>) {
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
        (binding.etDesc.tag as? TextWatcher)?.let { binding.etDesc.removeTextChangedListener(it) }
        // The old watcher is removed before setText. Without this, rebinding would send the
        // restored text back to the listener and pile up extra watchers.
        binding.etDesc.setText(viewModel.desc)
        // doAfterTextChanged returns the watcher it adds, and keeping it in tag lets the next bind
        // find and remove it.
        binding.etDesc.tag = binding.etDesc.doAfterTextChanged {
            listener.onChangeDesc(binding.etDesc.text.toString())
        }
        binding.bceAmount.apply {
            // Formats with the Indonesian locale and no decimal digits.
            locale = Locale("id", "ID")
            setDecimalDigits(0)
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            setText(viewModel.amount)
            tag = doAfterTextChanged {
                if (binding.bceAmount.text.toString().isNotEmpty()) {
                    listener.onChangeAmount(binding.bceAmount.rawValue.toDouble())
                } else {
                    listener.onChangeAmount(0.0)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemShiftAddCashflowContentV3Binding {
        return ListItemShiftAddCashflowContentV3Binding.inflate(inflater, parent, false)
    }

    interface Listener {
        fun onChangeAmount(amount: Double)
        fun onChangeDesc(desc: String)
    }
}
