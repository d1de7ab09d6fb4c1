/*
 * Renders the full-width row where a description and an amount are edited, and sends each change
 * back through the listener. bindView fills both fields from the row model and attaches
 * after-text-changed watchers. Each watcher is stored in its view's tag, so the next bind can find
 * it and detach it first. Because of that order, a recycled view does not report the text set
 * during binding, and no watcher left over from an earlier row keeps firing.
 */
package app.post.android.shift.cashflow.edit.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import app.post.android.databinding.ListItemShiftEditCashflowContentV3Binding
import app.post.android.shift.cashflow.edit.ShiftEditCashFlowContentItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.util.Locale

class ShiftEditCashflowContentListItem(
    var viewModel: ShiftEditCashFlowContentItemViewModel,
    val listener: Listener
): AbstractBindingItem<ListItemShiftEditCashflowContentV3Binding>(),
    DiffableListItemType {

    override fun bindView(binding: ListItemShiftEditCashflowContentV3Binding, payloads: List<Any>) {
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true

        (binding.etDesc.tag as? TextWatcher)?.let { binding.etDesc.removeTextChangedListener(it) }
        // The old watcher was removed on the line above, so this setText does not echo the model
        // value back to the listener.
        binding.etDesc.setText(viewModel.desc)
        binding.etDesc.tag = binding.etDesc.doAfterTextChanged {
            listener.onChangeDesc(binding.etDesc.text.toString())
        }

        // The Indonesian locale and zero decimal digits are set before the amount text is loaded.
        binding.bceAmount.locale = Locale("id", "ID")
        binding.bceAmount.setDecimalDigits(0)
        (binding.bceAmount.tag as? TextWatcher)?.let { binding.bceAmount.removeTextChangedListener(it) }
        binding.bceAmount.setText(viewModel.amount)
        binding.bceAmount.tag = binding.bceAmount.doAfterTextChanged {
            // When the field is empty, the listener gets 0.0 and rawValue is not parsed.
            if (binding.bceAmount.text.toString().isNotEmpty()) {
                listener.onChangeAmount(binding.bceAmount.rawValue.toDouble())
            } else {
                listener.onChangeAmount(0.0)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftEditCashflowContentV3Binding {
        return ListItemShiftEditCashflowContentV3Binding.inflate(inflater, parent, false)
    }

    override val type: Int get() = hashCode()

    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * The two edited values are the contents compared for this row.
     */
    override fun comparableContents(): List<Any> {
        return listOf(viewModel.amount, viewModel.desc)
    }

    interface Listener {
        fun onChangeDesc(desc: String)
        fun onChangeAmount(amount: Double)
    }
}
