/*
 * One variant row with stock and price already formatted as text.
 */
package app.post.android.cashier.catalog.choosevariant

data class ChooseVariantItemViewModel(
    val id: String,
    val name: String,
    val stock: String,
    val price: String
) : ChooseVariantItemViewModelType()
