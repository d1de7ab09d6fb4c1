/*
 * Shows PrinterData rows with checkboxes. Every holder gets the same EventListener, which receives
 * the printer id and new checked state whenever a box is toggled. submitListData only forwards to
 * submitList.
 */
package app.post.android.cashier.order.dialog.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.post.android.R
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.design.ext.inflateView

class EditSavedPrinterAdapter(
    val listener: EventListener
) : ListAdapter<EditSavedPrinterAdapter.PrinterData, EditSavedPrinterHolder>(DiffUtilCallbackEquals()) {

    /**
     * name and id are shown as text, and enable sets the checkbox state when the row is bound.
     */
    data class PrinterData(
        var id: String,
        var name: String,
        var enable: Boolean,
    )

    interface EventListener {
        fun onChecked(isEnable: Boolean, printerID: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditSavedPrinterHolder {
        val view = parent.inflateView(R.layout.list_item_edit_saved_printer_dialog, false)
        return EditSavedPrinterHolder(view, listener)
    }

    override fun onBindViewHolder(holder: EditSavedPrinterHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    fun submitListData(list: List<PrinterData>) {
        submitList(list)
    }

    /**
     * Null first, so the new list is inserted in full rather than diffed, and every row is rebound
     * even if unchanged.
     */
    override fun submitList(list: List<PrinterData>?) {
        super.submitList(null)
        super.submitList(list)
    }
}
