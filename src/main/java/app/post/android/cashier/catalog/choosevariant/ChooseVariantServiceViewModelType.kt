/*
 * Sealed base type for rows shown in the service choice list.
 */
package app.post.android.cashier.catalog.choosevariant

sealed class ChooseVariantServiceViewModelType
