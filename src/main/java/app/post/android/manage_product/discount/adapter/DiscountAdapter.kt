/*
 * Shows discount models as RecyclerView rows, inflating each row's binding in the view holder and
 * sending row taps to a callback the caller sets. New lists are diffed with the callback passed to
 * ListAdapter, so only changed rows are rebound.
 */
package app.post.android.manage_product.discount.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderDiscountItemBinding
import app.post.data.manage_product.discount.model.DiscountItemModel
import app.post.design.ext.setOnSingleClickListener

class DiscountAdapter : ListAdapter<DiscountItemModel, DiscountItemViewHolder>(DiffUtilCallbackEquals()) {

    /**
     * Null by default, so taps do nothing until a caller assigns a handler.
     */
    var onClick: ((entity: DiscountItemModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountItemViewHolder {
        return DiscountItemViewHolder(
            ViewHolderDiscountItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DiscountItemViewHolder, position: Int) {
        val entity: DiscountItemModel = getItem(position)
        // Reattached on every bind because the lambda captures this position's entity, so a
        // recycled row reports its current item, not the one it showed before.
        holder.itemView.setOnSingleClickListener {
            onClick?.invoke(entity)
        }
        holder.bindView(entity)
    }
}
