/*
 * Binds one PrinterData into a printer row: name and id as text, enable as the checkbox state, and
 * toggles reported to the adapter's listener with that id.
 */
package app.post.android.cashier.order.dialog.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.databinding.ListItemEditSavedPrinterDialogBinding

class EditSavedPrinterHolder(
    private val containerView: View,
    private val listener: EditSavedPrinterAdapter.EventListener,
) : RecyclerView.ViewHolder(containerView) {

    private val binding = ListItemEditSavedPrinterDialogBinding.bind(containerView)


    @SuppressLint("SetTextI18n")
    fun bindView(data: EditSavedPrinterAdapter.PrinterData) = with(data) {
        binding.tvPrint.text = name
        binding.tvSubprint.text = id
        // Detached before setting isChecked, so restoring the stored state on a recycled view does
        // not fire onChecked for the previous item.
        binding.cbPrint.setOnCheckedChangeListener(null)
        binding.cbPrint.isChecked = enable

        binding.cbPrint.setOnCheckedChangeListener { _, isChecked ->
            listener.onChecked(isChecked, id)
        }
    }
}
