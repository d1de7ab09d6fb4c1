/*
 * Lists printers in a RecyclerView, one checkbox row per PrinterData, diffed by equality. Each row
 * is inflated into a SaveCartPrinterHolder that reports checkbox toggles to the shared
 * EventListener with that printer's id.
 */
package app.post.android.cashier.cart.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ListItemEditSavedPrinterDialogBinding

class SaveCartPrinterAdapter(val listener: EventListener) :
    ListAdapter<SaveCartPrinterAdapter.PrinterData, SaveCartPrinterHolder>(DiffUtilCallbackEquals()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SaveCartPrinterHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemEditSavedPrinterDialogBinding.inflate(inflater, parent, false)
        return SaveCartPrinterHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SaveCartPrinterHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }

    fun submitListData(list: List<PrinterData>) {
        // Copies into a mutable list because the overridden submitList accepts MutableList.
        submitList(list.toMutableList())
    }

    override fun submitList(list: MutableList<PrinterData>?) {
        // Submitting null first empties the adapter, so the next list is not diffed against the
        // old one and every row is rebound, even if the contents are equal.
        super.submitList(null)
        super.submitList(list)
    }

    data class PrinterData(
        var id: String,
        var name: String,
        var enable: Boolean
    )

    interface EventListener {
        fun onChecked(isEnable: Boolean, printerID: String)
    }
}
