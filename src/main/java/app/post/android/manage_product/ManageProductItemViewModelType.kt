/*
 * Sealed root shared by manage-product row and loading entries.
 */
package app.post.android.manage_product

sealed class ManageProductItemViewModelType
