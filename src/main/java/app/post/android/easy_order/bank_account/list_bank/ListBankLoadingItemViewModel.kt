/*
 * A placeholder item that is posted while the banks are being fetched.
 */
package app.post.android.easy_order.bank_account.list_bank

data class ListBankLoadingItemViewModel(
        val isLoading: Boolean = true
) : ListBankItemViewModelType()
