/*
 * Builds a catalog list row from a ProductModel through the companion create, applying the same
 * price, stock-text and stock-color rules as ProductGridItemViewModel.create. All three values
 * come from crossedVariantOptions. Several options yield a counted price label and "Stock
 * Variant"; one option or none uses the first option's own fields.
 */
package app.post.android.cashier.catalog

import app.post.android.R
import app.post.data.manage_product.product.model.ProductModel
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.rupiahText

data class ProductListItemViewModel(
    override val id: String,
    val name: String,
    val price: String,
    val image: String,
    val stock: String,
    val stockColor: Int
) : CatalogItemViewModelType(), ProductItemViewModel {
    companion object {
        fun create(product: ProductModel): ProductListItemViewModel {
            val id = product.id
            val name = product.name
            val isMultiVariant = product.crossedVariantOptions.size > 1
            val priceLabel = if (isMultiVariant) {
                // Counts price points across options, taking 1 for an option with empty pricing;
                // two options without pricing give "2 Harga".
                val total = product.crossedVariantOptions.sumOf {
                    it.pricing.takeIf { it.isNotEmpty() }?.size ?: 1
                }
                "$total Harga"
            } else {
                val firstOption = product.crossedVariantOptions.firstOrNull()

                // A lone option with pricing of size 3 shows "3 Harga"; otherwise its price passes
                // through orZero and rupiahText.
                if (!firstOption?.pricing.isNullOrEmpty()) {
                    "${firstOption?.pricing?.size.orZero()} Harga"
                } else {
                    // Single price
                    firstOption?.price.orZero().rupiahText()
                }
            }
            val image = product.image

            val stockText = if (product.crossedVariantOptions.size > 1) {
                "Stock Variant"
            } else {
                val option = product.crossedVariantOptions.firstOrNull()
                // Untracked stock shows "-" rather than a count.
                if (option?.trackStock == true) {
                    "${option.stock.orZero()} Stok"
                } else {
                    "-"
                }
            }

            val option = product.crossedVariantOptions.firstOrNull()
            // Red marks tracked stock at or below minStock, checked on the first option only, even
            // for multi-variant products.
            val stockColor = if (option?.trackStock == true) {
                if (option.stock.orZero() <= option.minStock.orZero()) {
                    R.color.red
                } else {
                    R.color.black87
                }
            } else {
                R.color.black87
            }

            return ProductListItemViewModel(
                id = id,
                name = name,
                price = priceLabel,
                image = image,
                stock = stockText,
                stockColor = stockColor
            )
        }
    }
}
