/*
 * Shows each filter entity as a row whose checkable label comes from the entity's string resource
 * and whose checked state follows isChecked. Taps are reported through onClick. The owner must set
 * list and onClick, which rows read at bind time.
 */
package app.post.android.order_history.bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.post.android.databinding.ViewHolderFilterBinding
import app.post.design.ext.setOnSingleClickListener

class OrderHistoryFilterAdapter: RecyclerView.Adapter<OrderHistoryFilterAdapter.ContentViewHolder>() {

    /**
     * While null, row taps do nothing.
     */
    var onClick: ((OrderHistoryFilterEntity) -> Unit)? = null

    /**
     * Replacing the list does not notify the adapter, so it must be set before the adapter is
     * attached.
     */
    var list = listOf<OrderHistoryFilterEntity>()

    class ContentViewHolder(val view: ViewHolderFilterBinding): RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ViewHolderFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.view.rbName.run {
            // name holds a string resource id, which is resolved with the row's context before the
            // first letter is capitalized.
            text = holder.itemView.context.getString(list[position].name).capitalize()
            holder.view.rbName.isChecked = list[position].isChecked
            // The click reads list at the position captured when the row was bound.
            setOnSingleClickListener { onClick?.invoke(list[position]) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
