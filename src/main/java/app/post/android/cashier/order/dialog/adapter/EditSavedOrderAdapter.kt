/*
 * Lists plain strings in a RecyclerView, each shown by EditSavedOrderHolder in a colour chosen by
 * the isRemovedItem flag.
 */
package app.post.android.cashier.order.dialog.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.post.android.R
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.design.ext.inflateView

class EditSavedOrderAdapter :
    ListAdapter<String, EditSavedOrderHolder>(DiffUtilCallbackEquals()) {
    /**
     * Handed to each holder when it is created, not when it is bound, so a recycled holder keeps
     * the value it was built with.
     */
    private var isRemovedItem: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditSavedOrderHolder {
        val view = parent.inflateView(R.layout.list_item_edit_saved_order_dialog, false)
        return EditSavedOrderHolder(view, isRemovedItem = isRemovedItem)
    }

    override fun onBindViewHolder(holder: EditSavedOrderHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    fun submitListData(list: List<String>, isRemovedItem : Boolean) {
        submitList(list)
        this.isRemovedItem = isRemovedItem
    }

    /**
     * Clearing with null first makes the next list be inserted fresh instead of diffed against the
     * old one, so every row is rebound.
     */
    override fun submitList(list: List<String>?) {
        super.submitList(null)
        super.submitList(list)
    }
}
