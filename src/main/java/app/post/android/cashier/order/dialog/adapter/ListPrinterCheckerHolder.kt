/*
 * Binds one ListPrinterCheckerSubitemAdapter.PrinterData into a subitem row, showing name and id
 * and reflecting enable in the checkbox. Toggles go to the given listener with the row's id.
 */
package app.post.android.cashier.order.dialog.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.databinding.ListItemPrinterCheckerSubitemBinding

class ListPrinterCheckerHolder(
    private val containerView: View,
    private val listener: ListPrinterCheckerSubitemAdapter.EventListener,
) : RecyclerView.ViewHolder(containerView) {

    private val binding = ListItemPrinterCheckerSubitemBinding.bind(containerView)


    @SuppressLint("SetTextI18n")
    fun bindView(data: ListPrinterCheckerSubitemAdapter.PrinterData) = with(data) {
        binding.tvPrint.text = name
        binding.tvSubprint.text = id
        // Removing the old listener first keeps the programmatic isChecked change from calling
        // onChecked, and the new listener captures this row's id.
        binding.cbPrint.setOnCheckedChangeListener(null)
        binding.cbPrint.isChecked = enable

        binding.cbPrint.setOnCheckedChangeListener { _, isChecked ->
            listener.onChecked(isChecked, id)
        }
    }
}
