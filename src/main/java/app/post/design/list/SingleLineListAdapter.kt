/*
 * A ListAdapter that diffs single-line rows and binds each one to a holder. On every bind it
 * attaches a click listener that forwards the bound item to onItemClick.
 */
package app.post.design.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.post.design.databinding.ViewHolderSingleLineListBinding
import app.post.design.ext.setOnSingleClickListener

class SingleLineListAdapter :
    ListAdapter<SingleLineListItemViewEntity, SingleLineListItemViewHolder>(
        object : DiffUtil.ItemCallback<SingleLineListItemViewEntity>() {
            override fun areItemsTheSame(
                oldItem: SingleLineListItemViewEntity,
                newItem: SingleLineListItemViewEntity
            ): Boolean {
                // Rows are matched by key. Two entries sharing a key count as the same row and are
                // only rebound when their text or icon differs.
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: SingleLineListItemViewEntity,
                newItem: SingleLineListItemViewEntity
            ): Boolean {
                // Compares every displayed field. A row that keeps its key but changes its text is
                // rebound in place rather than removed and inserted.
                return oldItem.text == newItem.text &&
                        oldItem.drawableEndRes == newItem.drawableEndRes
            }
        }
    ) {

    // Read when a click happens, not at bind time, so a null value makes clicks do nothing.
    internal var onItemClick: ((data: SingleLineListItemViewEntity) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SingleLineListItemViewHolder(
        ViewHolderSingleLineListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: SingleLineListItemViewHolder,
        position: Int
    ) {
        getItem(position).let { item ->
            holder.bindView(item)
            // Replaced on every bind because holders are recycled. The lambda captures this item,
            // so a click reports the entity most recently bound to this view.
            holder.itemView.setOnSingleClickListener {
                onItemClick?.invoke(item)
            }
        }
    }
}
