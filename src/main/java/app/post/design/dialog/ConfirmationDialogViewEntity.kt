/*
 * Holds a confirmation dialog's title, description, optional extra text, button labels, optional
 * click callbacks, a type string and color resource ids for its two buttons.
 */
package app.post.design.dialog

import androidx.annotation.ColorRes
import app.post.design.R

data class ConfirmationDialogViewEntity(
    val title: String,
    val description: String,
    val extra: String = "",
    val textButtonCancel: String = "Batal",
    val textButtonConfirm: String = "Konfirmasi",
    val onButtonCancelClick: (() -> Unit)? = null,
    val onButtonConfirmClick: (() -> Unit)? = null,
    val type: String = "CONFIRMATION_DIALOG",
    @ColorRes val btnCancelColor: Int = R.color.blue,
    @ColorRes val btnConfirmDeleteColor: Int = R.color.red,
)
