/*
 * Sealed parent for the row types the outlet list can display.
 */
package app.post.android.manage_shop.outlet

sealed class OutletItemViewModelType
