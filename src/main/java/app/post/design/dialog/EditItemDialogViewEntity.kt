/*
 * Configures EditItemDialog with an HTML description, optional button callbacks and a type tag
 * that defaults to the add type.
 */
package app.post.design.dialog

data class EditItemDialogViewEntity(
    val desc: String,
    val onButtonCancelClick: (() -> Unit)? = null,
    val onButtonConfirmClick: (() -> Unit)? = null,
    val type: String = EditItemDialog.ADD_ITEM_DIALOG
)
