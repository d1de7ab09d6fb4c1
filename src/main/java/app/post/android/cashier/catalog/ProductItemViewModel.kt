/*
 * Common id contract that the grid and list product item models both implement.
 */
package app.post.android.cashier.catalog

interface ProductItemViewModel {
    val id: String
}
