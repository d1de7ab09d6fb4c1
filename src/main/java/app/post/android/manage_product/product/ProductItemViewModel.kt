/*
 * Turns a ProductModel and the shop's outlets into the display strings and stock colour for one
 * product row. Every stock and price field reads only the first crossed variant option.
 */
package app.post.android.manage_product.product

import androidx.annotation.ColorInt
import app.post.android.manage_product.product.extension.getColorStock
import app.post.android.manage_product.service_type.extension.getRangeServicePrice
import app.post.android.manage_shop.outlet.extension.getOutletLabelName
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_shop.outlet.model.OutletModel
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.rupiahText

data class ProductItemViewModel(
    val id: String,
    val name: String,
    val outletCounter: String,
    val price: String,
    val isTrackStock: Boolean,
    val stock: String,
    @ColorInt val stockColor: Int,
) : ProductItemViewModelType() {

    companion object {
        /**
         * When crossedVariantOptions is empty, firstOrNull() is null, so isTrackStock is false and
         * stock, minStock and price fall back through orZero().
         */
        fun create(data: ProductModel, listOutlet: List<OutletModel>): ProductItemViewModel {
            return ProductItemViewModel(
                id = data.id,
                name = data.name,
                outletCounter = getOutletLabelName(listOutlet.size, selectedMultiOutlet = data.outlets),
                isTrackStock = data.crossedVariantOptions.firstOrNull()?.trackStock == true,
                stock = "Stok: ${data.crossedVariantOptions.firstOrNull()?.stock.orZero()}",
                stockColor = getColorStock(
                        data.crossedVariantOptions.firstOrNull()?.stock.orZero(),
                        minStock = data.crossedVariantOptions.firstOrNull()?.minStock.orZero(),
                    ),
                price = if (data.crossedVariantOptions.firstOrNull()?.pricing.isNullOrEmpty()) {
                    // Taken when the first option's pricing is null or empty; the flat price is
                    // formatted with rupiahText().
                    data.crossedVariantOptions.firstOrNull()?.price.orZero().rupiahText()
                } else {
                    // A non-empty pricing list becomes a range through getRangeServicePrice, and
                    // orEmpty() only satisfies the nullable chain here.
                    data.crossedVariantOptions.firstOrNull()?.pricing?.let { getRangeServicePrice(it) }
                        .orEmpty()
                },
            )
        }
    }
}
