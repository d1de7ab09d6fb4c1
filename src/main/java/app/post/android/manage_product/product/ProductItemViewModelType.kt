/*
 * Sealed base that lets the product list handle each row state exhaustively.
 */
package app.post.android.manage_product.product

sealed class ProductItemViewModelType
