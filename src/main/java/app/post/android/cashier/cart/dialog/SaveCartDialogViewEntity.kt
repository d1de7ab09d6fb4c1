/*
 * Carries the title, input label, hint and value, checkbox state, button texts, printer pairs and
 * optional cancel and confirm callbacks for a save-cart dialog; the confirm callback receives a
 * string-boolean pair plus a list of string-boolean pairs.
 */
package app.post.android.cashier.cart.dialog

import kotlin.Pair

data class SaveCartDialogViewEntity(
    val title: String,
    val labelInput: String,
    val isChecked: Boolean = false,
    val hintInput: String? = "Meja 12",
    val valueInput: String? = "",
    val textButtonCancel: String = "Batal",
    val textButtonConfirm: String = "Simpan",
    val printers: List<Pair<String, String>> = emptyList(),
    val onButtonCancelClick: (() -> Unit)? = null,
    val onButtonConfirmClick: ((data: Pair<String, Boolean>, printers: List<Pair<String, Boolean>>) -> Unit)? = null
)
