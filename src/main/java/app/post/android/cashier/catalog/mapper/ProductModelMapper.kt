/*
 * Builds a ProductModel with empty strings, false flags, empty lists, nulls and -1L, taking no
 * input.
 */
package app.post.android.cashier.catalog.mapper

import app.post.data.manage_product.product.model.ProductModel

class ProductModelMapper {
    fun apply(): ProductModel = ProductModel(
        "",
        "",
        "",
        null,
        "",
        "",
        false,
        false,
        false,
        listOf(),
        -1L,
        null,
        listOf(),
        listOf(),
        false,
    )
}
