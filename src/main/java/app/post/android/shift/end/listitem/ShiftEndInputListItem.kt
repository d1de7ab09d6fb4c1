/*
 * Binds the end-of-shift cash entry row, which shows system income, takes typed cash, and keeps an
 * actual-income total and a status label in step. bindView fills the cash field from the model,
 * then installs a text watcher that it keeps in the field's tag, then draws the initial total.
 * Each edit adds the typed cash to the model's cashless amount, redraws the total and passes the
 * amount on to the listener.
 */
package app.post.android.shift.end.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import app.post.android.databinding.ListItemShiftEndInputV3Binding
import app.post.android.manage_shop.extra_charge.adapter.mandatoryFormat
import app.post.android.shift.end.input.ShiftEndInputItemViewModel
import app.post.android.shift.extension.shiftStatusEndWithColor
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.rupiahText

import java.util.Locale

class ShiftEndInputListItem(
    var viewModel: ShiftEndInputItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemShiftEndInputV3Binding>(), DiffableListItemType {


    interface EventListener {
        fun afterTextChangedCash(amount: String)
    }

    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * Only cashlessAmount counts as content, so a change in cash or system income alone does not
     * mark the row as changed here.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.cashlessAmount)

    override val type: Int get() = hashCode()

    /**
     * Shows actual in rupiah and takes the status text and colour from
     * shiftStatusEndWithColor(system, actual). At actual 0.0 the status is hidden and the amount
     * is greyed.
     */
    private fun updateTotal(
        tv_amount: TextView,
        tv_status: TextView,
        actual: Double,
        system: Double,
    ) {
        tv_amount.text = actual.rupiahText()
        val (status, color) = shiftStatusEndWithColor(system, actual)
        if (actual > 0.0) tv_status.visible() else tv_status.gone()
        tv_status.text = status
        tv_status.setColorRes(color)
        tv_amount.setColorRes(if (actual > 0.0) R.color.black100 else R.color.black34)
    }

    override fun bindView(binding: ListItemShiftEndInputV3Binding, payloads: List<Any>) {
        binding.apply {
            tvCash.text = root.context.getString(R.string.title_end_input_shift_cash)
                .mandatoryFormat(root.context)

            // A recycled view still holds its previous bind's watcher in tag. That watcher is
            // detached before setValue, so the model value is not reported as an edit through the
            // old listener.
            etCash.apply {
                locale = Locale("id", "ID")
                setDecimalDigits(0)
                hint = "Contoh: Rp20.000"
                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                setValue(viewModel.cashAmount.roundDecimal(0).toLong())
            }

            // System income is rounded to whole rupiah, and zero or negative values are shown
            // greyed.
            tvTotalSystemIncome.text = viewModel.systemIncome.roundDecimal(0).rupiahText()
            if (viewModel.systemIncome > 0) tvTotalSystemIncome.setColorRes(R.color.black100) else tvTotalSystemIncome.setColorRes(
                R.color.black34
            )

            // The new watcher is stored in tag so that the next bind can detach it. It is added
            // after setValue, so only later text changes trigger it.
            binding.etCash.tag = binding.etCash.doAfterTextChanged {
                // A null field or raw value counts as 0.0. For example, cashless 50000 plus typed
                // 20000 gives a total of 70000.
                val amount = etCash?.rawValue?.toDouble() ?: 0.0
                updateTotal(
                    tvTotalActualIncome,
                    tvStatus,
                    (viewModel.cashlessAmount + amount).roundDecimal(0),
                    viewModel.systemIncome
                )
                // The listener receives the amount as a Double string, such as "20000.0", not the
                // formatted text.
                listener.afterTextChangedCash(amount.toString())
            }
            // The first draw uses the model's cash, so the total is right before any edit is made.
            updateTotal(
                tvTotalActualIncome,
                tvStatus,
                (viewModel.cashAmount + viewModel.cashlessAmount).roundDecimal(0),
                viewModel.systemIncome.roundDecimal(0)
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ListItemShiftEndInputV3Binding {
        return ListItemShiftEndInputV3Binding.inflate(inflater, parent, false)
    }
}
