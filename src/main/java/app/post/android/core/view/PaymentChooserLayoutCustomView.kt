/*
 * A horizontal, padded row that inflates a payment-method layout holding a radio button, a name
 * and a description, which callers fill through setters. setListener stores its callback in
 * checkedListener so that setActivated can detach it, sync the radio button to the activated
 * state, and reattach it. As a result, checks made through setActivated never reach the callback.
 * setAvailable marks a method as unavailable by greying the row and disabling its radio button.
 */
package app.post.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.post.android.R

class PaymentChooserLayoutCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var rbPaymentMethod: RadioButton
    private var tvName: TextView
    private var tvDescription: TextView
    /**
     * Kept so setActivated can reattach the same listener. It stays null until setListener is
     * called, so setActivated then reattaches nothing.
     */
    private var checkedListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.payment_method_container, this, true)
        orientation = LinearLayout.HORIZONTAL
        // The padding2x dimension, converted to pixels, is applied equally on all four sides.
        context.resources.getDimensionPixelSize(R.dimen.padding2x).apply {
            setPadding(this, this, this, this)
        }
        rbPaymentMethod = findViewById(R.id.rb_payment_method)
        tvName = findViewById(R.id.tv_name)
        tvDescription = findViewById(R.id.tv_description)
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // Detach the listener so that syncing the check state does not fire the callback
        rbPaymentMethod.setOnCheckedChangeListener(null)
        rbPaymentMethod.isChecked = activated
        rbPaymentMethod.setOnCheckedChangeListener(checkedListener)
    }

    /**
     * Each call replaces the earlier listener, both on the button and in checkedListener.
     */
    fun setListener(funct: () -> Unit) {
        // Both arguments are ignored, so funct runs on check and uncheck alike.
        checkedListener = CompoundButton.OnCheckedChangeListener { _, _ ->
            funct()
        }
        rbPaymentMethod.setOnCheckedChangeListener(checkedListener)
    }

    fun setAvailable(available: Boolean) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white.takeIf { available } ?: R.color.black12))
        // Only the radio button is disabled; the row itself keeps its enabled state.
        rbPaymentMethod.isEnabled = available
    }

    fun setName(name: String) {
        tvName.text = name
    }

    fun setDescription(description: String) {
        // The description is made visible only once one is set, and nothing here hides it again.
        tvDescription.visibility = View.VISIBLE
        tvDescription.text = description
    }
}
