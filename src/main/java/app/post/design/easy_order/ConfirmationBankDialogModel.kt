/*
 * Holds the callback the bank confirmation dialog runs on confirm.
 */
package app.post.design.easy_order

class ConfirmationBankDialogModel(
    val onConfirm : ()->Unit
)
