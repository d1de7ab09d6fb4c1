/*
 * Binds a favorite ProductModel as a full-width row, showing its thumbnail or initials, its name,
 * and the stock and price of its first crossed variant option. A tap or long press sends the
 * product id to the optional callbacks, while the delete icon passes back the whole model. The
 * callbacks are vars that are read only when a tap happens, so callbacks assigned after binding
 * still take effect.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderFavoriteListBinding
import app.post.data.manage_product.product.model.ProductModel
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.setImageUri
import com.belviria.kit.extension.toInitial

class ProductListFavoriteListItem(
    var entity: ProductModel,
    var onClick: ((String) -> Unit)? = null,
    var onLongClick: ((String) -> Unit)? = null,
    var onDelete: ((ProductModel) -> Unit)? = null
) : AbstractBindingItem<ViewHolderFavoriteListBinding>(), DiffableListItemType {

    override val type: Int get() {
        return hashCode()
    }

    override fun bindView(binding: ViewHolderFavoriteListBinding, payloads: List<Any>) {
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // The cast requires a StaggeredGridLayoutManager; isFullSpan true makes the row span all
        // columns.
        layoutParams.isFullSpan = true

        binding.ivThumb.setImageUri(entity.image)
        binding.tvName.text = entity.name

        // Without any variant option, the stock and price text stay as they were.
        entity.crossedVariantOptions.firstOrNull()?.also { variantModel ->
            val stockLabel = if (variantModel.trackStock) "${variantModel.stock} Stok" else "-"
            // Red appears unless stock is tracked and above minStock: 10 over 4 is black54, 4 over
            // 4 is red.
            val stockColor = if (variantModel.trackStock && variantModel.stock > variantModel.minStock) {
                R.color.black54
            } else {
                R.color.red
            }

            binding.tvStock.text = stockLabel
            binding.tvStock.setColorRes(stockColor)
            // Pricing entries override the plain price: two entries read "2 Harga", and none shows
            // price.rupiahText().
            binding.tvPrice.text = variantModel.pricing.takeIf { it.isEmpty() }?.let {
                variantModel.price.rupiahText()
            } ?: "${variantModel.pricing.size} Harga"
        }
        binding.tvInitial.text = if (entity.image.isEmpty()) entity.name.toInitial() else ""

        // Non-single types keep their current tvType text.
        if (entity.type == "single") {
            binding.tvType.text = ""
        }

        binding.root.setOnSingleClickListener {
            onClick?.invoke(entity.id)
        }

        binding.root.setOnLongClickListener {
            onLongClick?.invoke(entity.id)
            // Consuming the long press with true keeps the event from being handled further.
            return@setOnLongClickListener true
        }

        binding.ivDelete.setOnSingleClickListener{
            onDelete?.invoke(entity)
        }
    }

    override fun itemIdentifier(): Any {
        // The key combines id and name, so "p1 Tea" becomes a new identity if the product is
        // renamed.
        return "${entity.id} ${entity.name}"
    }

    override fun comparableContents(): List<Any> {
        return listOf()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderFavoriteListBinding {
        return ViewHolderFavoriteListBinding.inflate(inflater, parent, false)
    }
}
