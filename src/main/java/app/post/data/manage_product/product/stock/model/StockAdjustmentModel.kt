/*
 * Holds a mutable stock adjustment: type, integer quantity and note.
 */
package app.post.data.manage_product.product.stock.model

data class StockAdjustmentModel(
    var type: String,
    var quantity: Int,
    var note: String
)
