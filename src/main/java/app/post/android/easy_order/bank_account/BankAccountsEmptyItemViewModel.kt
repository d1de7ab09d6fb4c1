/*
 * Empty-state row made from an image resource and a text resource.
 */
package app.post.android.easy_order.bank_account

data class BankAccountsEmptyItemViewModel(
    val image: Int,
    val desc: Int
) : BankAccountsItemViewModelType()
