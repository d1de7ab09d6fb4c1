/*
 * Lists product search results. Products already in the favorites passed in get a different text
 * and icon color and no click action. Every other row reports its product through onClick when
 * tapped.
 */
package app.post.android.cashier.catalog.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderSingleItemPlusBinding
import app.post.data.manage_product.product.model.ProductModel
import app.post.design.ext.setColorRes
import app.post.design.ext.setDrawableColor
import app.post.design.ext.setOnSingleClickListener

class SearchAdapter(

    private val favorites: ArrayList<ProductModel>
) : ListAdapter<ProductModel, SearchAdapter.ContentViewHolder>(
    DiffUtilCallbackEquals()
) {
    /**
     * If this is null when a row is tapped, the tap does nothing.
     */
    var onClick: ((ProductModel) -> Unit)? = null

    class ContentViewHolder(val view: ViewHolderSingleItemPlusBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bindView(entity: ProductModel, existed: Boolean) {
            view.tvTitle.text = entity.name
            // black34 marks a product already among the favorites, black54 one that can still be
            // added.
            val color = if (existed) R.color.black34 else R.color.black54
            view.tvTitle.setDrawableColor(color)
            view.tvTitle.setColorRes(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
        ContentViewHolder(
            ViewHolderSingleItemPlusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        getItem(position).let { entity ->
            val existed = favorites.contains(entity)
            // Holders are recycled, so the listener is set or cleared on every bind; without the
            // else branch a favorite row could keep a listener from an earlier product.
            if (!existed) {
                holder.itemView.setOnSingleClickListener { onClick?.invoke(entity) }
            } else {
                holder.itemView.setOnClickListener(null)
            }
            holder.bindView(entity, existed)
        }
    }

}
