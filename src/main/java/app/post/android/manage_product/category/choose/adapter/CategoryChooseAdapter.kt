/*
 * Shows CategoryModel items as RecyclerView rows with the category name, and forwards row taps to
 * a callback the host sets. Submitted lists are diffed through DiffUtilCallbackEquals.
 */
package app.post.android.manage_product.category.choose.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderCategoryChooseBinding
import app.post.data.manage_product.category.model.CategoryModel
import app.post.design.ext.setOnSingleClickListener

class CategoryChooseAdapter :
    ListAdapter<CategoryModel, CategoryChooseAdapter.ContentViewHolder>(DiffUtilCallbackEquals()) {

    /**
     * Taps do nothing until the host assigns this callback.
     */
    var onClick: ((entity: CategoryModel) -> Unit?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding =
            ViewHolderCategoryChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item: CategoryModel = getItem(position)
        // The listener is set again on every bind, so a recycled view reports the item now at this
        // position, not the one it showed before.
        holder.itemView.setOnSingleClickListener { onClick?.let { it(item) } }
        holder.bindView(item)
    }

    class ContentViewHolder(val view: ViewHolderCategoryChooseBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindView(entity: CategoryModel) {
            view.tvCategoryTitle.text = entity.name
        }
    }

}
