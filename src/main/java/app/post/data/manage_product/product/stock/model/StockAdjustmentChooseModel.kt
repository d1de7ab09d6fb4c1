package app.post.data.manage_product.product.stock.model

/**
 * A kind of stock adjustment (id "addition", "subtraction" or "recalculation") with the title
 * shown for it; label is the same title as the choice list reads it.
 */
data class StockAdjustmentChooseModel(
    val id: String,
    val title: String
) {
    val label: String get() = title
}
