/*
 * Holds the dialog's starting checkbox state, item names, printer pairs and callbacks; confirm
 * receives the checkbox state and per-printer enable flags.
 */
package app.post.android.cashier.order.dialog

data class EditSavedOrderDialogViewEntity(
    val isChecked: Boolean = false,
    val addedItem: List<String> = listOf(),
    val removedItem: List<String> = listOf(),
    val printers: List<Pair<String, String>> = listOf(),
    val onButtonCancelClick: (() -> Unit)? = null,
    val onButtonConfirmClick: ((Boolean, MutableList<Pair<String, Boolean>>) -> Unit)? = null
)
