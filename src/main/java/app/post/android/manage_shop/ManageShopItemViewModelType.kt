/*
 * Sealed parent of the row types built for the shop settings list.
 */
package app.post.android.manage_shop

sealed class ManageShopItemViewModelType
