/*
 * Groups the string and drawable resource ids and the optional button callback that SuccessDialog
 * reads, each with a default.
 */
package app.post.design.qris

import app.post.design.R

class SuccessDialogModel(
    val title: Int = R.string.label_congratulation,
    val desc: Int = R.string.label_desc_activation_qris,
    val image: Int = R.drawable.il_success_check,
    val buttonText: Int = R.string.label_create_new_order,
    val onClickButton: (() -> Unit)? = null,
)
