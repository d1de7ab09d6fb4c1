/*
 * Lists printer rows whose holders pass checkbox changes to the given EventListener. Callers
 * change PrinterData objects in place, so submitList first submits null and then the list, which
 * makes every row bind again instead of the differ finding no change.
 */
package app.post.android.cashier.order.dialog.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.post.android.R
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.design.ext.inflateView

class ListPrinterCheckerSubitemAdapter(val listener : EventListener)
    : ListAdapter<ListPrinterCheckerSubitemAdapter.PrinterData, ListPrinterCheckerHolder>(DiffUtilCallbackEquals()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListPrinterCheckerHolder {
        return ListPrinterCheckerHolder(parent.inflateView(R.layout.list_item_printer_checker_subitem, false), listener)
    }

    override fun onBindViewHolder(holder: ListPrinterCheckerHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    /**
     * Plain wrapper kept for callers; it goes through the overridden submitList.
     */
    fun submitListData(list: List<PrinterData>) {
        submitList(list)
    }

    // Items are mutated in place, so the list is cleared first to force a full rebind
    override fun submitList(list: List<PrinterData>?) {
        super.submitList(null)
        super.submitList(list)
    }

    /**
     * Fields are var so enable can be toggled on the shared objects; as a data class, equality
     * compares id, name and enable.
     */
    data class PrinterData(
        var id: String,
        var name: String,
        var enable: Boolean
    )

    interface EventListener {
        /**
         * Called with the row's new checked state and that printer's id.
         */
        fun onChecked(isEnable: Boolean, printerID: String)
    }
}
