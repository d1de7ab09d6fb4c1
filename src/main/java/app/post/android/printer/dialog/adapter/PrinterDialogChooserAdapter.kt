/*
 * Wraps each view handed in by the base adapter in a PrinterDialogChooserViewHolder and binds the
 * matching item to it.
 */
package app.post.android.printer.dialog.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.recyclerview.adapter.BaseRecyclerViewAdapter

class PrinterDialogChooserAdapter : BaseRecyclerViewAdapter<PrinterDialogChooserViewHolder.Entity>() {
    /**
     * The cast holds because onCreateViewHolderFromData only creates this holder type.
     */
    override fun onBindViewHolderFromData(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PrinterDialogChooserViewHolder).bindView(items[position])
    }

    override fun onCreateViewHolderFromData(view: View, viewType: Int): RecyclerView.ViewHolder {
        return PrinterDialogChooserViewHolder(view)
    }
}
