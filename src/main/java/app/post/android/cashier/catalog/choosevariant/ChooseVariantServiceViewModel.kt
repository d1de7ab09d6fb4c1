/*
 * One service option in the chooser, flagged when it is selected.
 */
package app.post.android.cashier.catalog.choosevariant

data class ChooseVariantServiceViewModel(
    val id: String,
    val name: String,
    val isSelected: Boolean
) : ChooseVariantServiceViewModelType()
