/*
 * Sealed base type for rows shown in the variant choice list.
 */
package app.post.android.cashier.catalog.choosevariant

sealed class ChooseVariantItemViewModelType {

}
