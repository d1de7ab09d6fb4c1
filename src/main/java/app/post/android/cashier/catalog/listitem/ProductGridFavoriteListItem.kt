/*
 * Binds a favorite ProductModel into a one-column cell of a staggered grid, showing its name, its
 * thumbnail or initials, and the stock and price of its first crossed variant option. Taps and
 * long presses report the product id through the optional callbacks, and the delete icon passes
 * the whole model back.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderFavoriteBinding
import app.post.data.manage_product.product.model.ProductModel
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.setImageUri
import com.belviria.kit.extension.toInitial

class ProductGridFavoriteListItem(
    var entity: ProductModel,
    var onClick: ((String) -> Unit)? = null,
    var onLongClick: ((String) -> Unit)? = null,
    var onDelete: ((ProductModel) -> Unit)? = null
) : AbstractBindingItem<ViewHolderFavoriteBinding>(), DiffableListItemType {

    override val type: Int get() {
        return hashCode()
    }

    override fun bindView(binding: ViewHolderFavoriteBinding, payloads: List<Any>) {
        // The cast throws unless a StaggeredGridLayoutManager lays out the list; isFullSpan false
        // keeps the cell to a single column.
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = false

        binding.ivThumb.setImageUri(entity.image)
        binding.tvName.text = entity.name


        // Only the first variant option is read; with no options, the stock and price views keep
        // the text they already hold.
        entity.crossedVariantOptions.firstOrNull()?.also { variantModel ->
            val stockLabel = if (variantModel.trackStock) "${variantModel.stock} Stok" else "-"
            // Black54 needs tracked stock strictly above minStock: stock 6 with minStock 5 is
            // black54, stock 5 is red, and untracked stock shows "-" in red.
            val stockColor = if (variantModel.trackStock && variantModel.stock > variantModel.minStock) {
                R.color.black54
            } else {
                R.color.red
            }

            binding.tvStock.text = stockLabel
            binding.tvStock.setColorRes(stockColor)
            // An empty pricing list shows the single price in rupiah; a list of three entries
            // shows "3 Harga".
            binding.tvPrice.text = variantModel.pricing.takeIf { it.isEmpty() }?.let {
                variantModel.price.rupiahText()
            } ?: "${variantModel.pricing.size} Harga"
        }
        binding.tvInitial.text = if (entity.image.isEmpty()) entity.name.toInitial() else ""

        // Other product types leave tvType unchanged.
        if (entity.type == "single") {
            binding.tvType.text = ""
        }

        binding.root.setOnSingleClickListener {
            onClick?.invoke(entity.id)
        }

        binding.root.setOnLongClickListener {
            onLongClick?.invoke(entity.id)
            return@setOnLongClickListener true
        }

        binding.ivDelete.setOnSingleClickListener{
            onDelete?.invoke(entity)
        }
    }

    override fun itemIdentifier(): Any {
        // Identity joins id and name, e.g. "p1 Tea", so renaming a product changes its identity.
        return "${entity.id} ${entity.name}"
    }

    override fun comparableContents(): List<Any> {
        return listOf()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderFavoriteBinding {
        return ViewHolderFavoriteBinding.inflate(inflater, parent, false)
    }
}
