/*
 * Maps product report responses into a ReportProductsEntity, using only the first response and
 * ignoring any others.
 */
package app.post.android.report.mapper

import app.post.android.report.entity.ReportProductEntity
import app.post.android.report.entity.ReportProductsEntity
import app.post.data.report.api.response.ProductsDataResponse
import com.belviria.kit.extension.orZero
import io.reactivex.functions.Function

class ReportProductsMapper : Function<List<ProductsDataResponse>, ReportProductsEntity> {

    override fun apply(t: List<ProductsDataResponse>): ReportProductsEntity {
        val entity = t.firstOrNull()?.run {
            // Products are ordered by gross sales, highest first, before mapping.
            val products: List<ReportProductEntity> = products.sortedByDescending { it.sales_gross }
                .map {
                    // A non-empty variant is appended after a dash, so name "Tea" with variant
                    // "Large" becomes "Tea - Large", and an empty variant leaves "Tea".
                    val variantName = if (it.crossedVariantName.isNotEmpty()) " - ${it.crossedVariantName}" else ""
                    ReportProductEntity(
                        "${it.name}$variantName",
                        it.quantity,
                        it.quantityNet,
                        it.sales_net,
                        it.sales_gross,
                        it.quantityRefund
                    )
                }
            // Null totals from the response become zero.
            ReportProductsEntity(
                products,
                total_quantity.orZero(),
                total_sales.orZero(),
                total_quantity_net.orZero(),
                total_sales_net.orZero()
            )
        }
        // An empty response list yields an entity with no products and all totals zero.
        return entity ?: ReportProductsEntity(mutableListOf(), 0, 0.0, 0, 0.0)
    }
}
