/*
 * Placeholder row shown while the accounts are still loading.
 */
package app.post.android.easy_order.bank_account

data class BankAccountsLoadingEasyOrderItemViewModel(
    val isLoading: Boolean = true
) : BankAccountsItemViewModelType()
