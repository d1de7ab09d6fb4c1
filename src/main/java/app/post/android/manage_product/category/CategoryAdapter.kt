/*
 * Displays each CategoryModel's name in a RecyclerView row and reports row taps through the
 * onClick callback. DiffUtilCallbackEquals compares items whenever the host calls submitList, so
 * only changed rows are rebound.
 */
package app.post.android.manage_product.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderTypeBinding
import app.post.data.manage_product.category.model.CategoryModel
import app.post.design.ext.setOnSingleClickListener

class CategoryAdapter :
    ListAdapter<CategoryModel, CategoryAdapter.ContentViewHolder>(DiffUtilCallbackEquals()) {

    /**
     * The host assigns this callback; while it is null, taps do nothing.
     */
    var onClick: ((items: CategoryModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(
            ViewHolderTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is set again on every bind, so a recycled row reports the item now at its
        // position rather than the one it showed before.
        holder.itemView.setOnSingleClickListener { onClick?.invoke(item) }
        holder.bindView(item)
    }

    class ContentViewHolder(val view: ViewHolderTypeBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bindView(entity: CategoryModel) {
            view.tvTitle.text = entity.name
        }
    }
}
