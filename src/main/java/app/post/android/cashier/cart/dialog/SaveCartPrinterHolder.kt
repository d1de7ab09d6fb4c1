/*
 * Binds one printer row, putting the name and id into the two text views and the enable flag into
 * the checkbox, and reports user toggles to the adapter's listener.
 */
package app.post.android.cashier.cart.dialog

import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import app.post.android.databinding.ListItemEditSavedPrinterDialogBinding

class SaveCartPrinterHolder(
    private val containerView: ListItemEditSavedPrinterDialogBinding,
    private val listener: SaveCartPrinterAdapter.EventListener
) : RecyclerView.ViewHolder(containerView.root) {

    fun bindView(data: SaveCartPrinterAdapter.PrinterData) {
        containerView.apply {
            tvPrint.text = data.name
            tvSubprint.text = data.id
            // The old listener is cleared before isChecked is set, so rebinding a recycled row
            // does not report a change the user never made.
            cbPrint.setOnCheckedChangeListener(null)
            cbPrint.isChecked = data.enable
            cbPrint.setOnCheckedChangeListener { compoundButton: CompoundButton, checked: Boolean ->
                listener.onChecked(checked, data.id)
            }
        }
    }


}
