/*
 * Row holder for a tax or service charge entry. A switch toggles the entry and shows or hides its
 * expanded section, and a decimal field edits the percentage. bindView writes the entity into the
 * views. It first removes the previous text watcher, which is stored in the field's tag, so a
 * recycled row stops writing into the old entity. Each edit is validated and shows an error
 * message chosen by whether the id is "tax". The edit then writes the parsed value and its
 * validity back through tax.value and tax.onTextChanged.
 */
package app.post.android.manage_shop.extra_charge.adapter

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.post.android.R
import app.post.android.core.recyclerview.adapter.BaseChooserViewHolder
import app.post.android.core.recyclerview.adapter.ChooserViewHolderListener
import app.post.android.core.recyclerview.adapter.PairActivated
import app.post.android.core.view.DecimalFilter
import app.post.android.manage_shop.extra_charge.entity.TaxAdapterEntity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.belviria.kit.extension.isValidPercentage
import com.belviria.kit.extension.orZero

class TaxViewHolder(
    view: View,
    listener: ChooserViewHolderListener<in TaxAdapterEntity>
) : BaseChooserViewHolder<TaxAdapterEntity>(view, listener) {

    private val etTaxValue = itemView.findViewById<TextInputEditText>(R.id.et_tax_value)
    private val tilTaxValue = itemView.findViewById<TextInputLayout>(R.id.til_tax)
    private val tvTaxValueLabel = itemView.findViewById<TextView>(R.id.tv_tax_value_label)
    private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
    private val scMethod = itemView.findViewById<SwitchCompat>(R.id.sc_method)
    private val clExpand = itemView.findViewById<ConstraintLayout>(R.id.cl_expand)
    override fun bindView(data: PairActivated<out TaxAdapterEntity>) {
        val tax = data.data as TaxAdapterEntity
        tvName.text = tax.name
        etTaxValue.apply {
            setHint(R.string.label_sample_tax_hint)
            filters = arrayOf<InputFilter>(DecimalFilter(3, 2))
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            // A zero value leaves the field empty, so the hint shows instead of "0.0".
            setText(
                if (tax.value != 0.0) {
                    tax.value.toString()
                } else
                    null
            )
            // Moves the cursor to the end. orZero covers a null text.
            setSelection(text?.length.orZero())
            // The watcher returned here is stored in tag so the next bind can remove it.
            tag = doAfterTextChanged { text ->
                try {
                    if (text.toString().isValidPercentage()) {
                        tilTaxValue.isErrorEnabled = false
                        tilTaxValue.error = null
                    } else {
                        // Empty text that fails validation sets no new error and leaves the
                        // current error state as it is.
                        if (!text.isNullOrEmpty()) {
                            tilTaxValue.isErrorEnabled = true
                            tilTaxValue.error = if (tax.id.equals("tax", ignoreCase = true)) {
                                context.getString(R.string.label_error_tax)
                            } else {
                                context.getString(R.string.label_error_service)
                            }
                        }
                    }
                    // An empty field counts as zero
                    tax.value = text?.ifEmpty { 0.0 }.toString().toDouble()
                    // Validity is checked on the stored double's string, so typed "5" is checked
                    // as "5.0".
                    tax.onTextChanged(tax.value.toString().isValidPercentage())
                } catch (e: NumberFormatException) {
                    tax.value = 0.0
                }

            }
        }
        tvTaxValueLabel.text = tax.valueLabel.mandatoryFormat(itemView.context)
        // The second call, with tax.isActive, sets the final state and overrides data.activated.
        setActivated(data.activated)
        setActivated(tax.isActive)
        // The listener is cleared before isChecked is set, so binding does not run the toggle
        // handler.
        scMethod.setOnCheckedChangeListener(null)
        scMethod.isChecked = tax.isActive
        // On toggle, this reports the current validity, then the new active state, then updates
        // the view and the stored flag.
        scMethod.setOnCheckedChangeListener { buttonView, isChecked ->
            tax.onTextChanged(tax.value.toString().isValidPercentage())
            tax.setActive(isChecked)
            setActivated(isChecked)
            tax.isActive = isChecked
        }
    }

    /**
     * Row taps do nothing; only the switch changes activation.
     */
    override fun clickActive(data: PairActivated<out TaxAdapterEntity>) {

    }

    override fun setActivated(isActivated: Boolean) {
        super.setActivated(isActivated)
        // The expanded section holding the value field is visible only while the row is active.
        clExpand.isVisible = isActivated
    }

    companion object {
        /**
         * The layout resource id also serves as the view type that TaxAndServiceChargeAdapter
         * checks.
         */
        val type: Int
            get() = R.layout.view_holder_tax
    }
}
