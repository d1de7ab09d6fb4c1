/*
 * Row data for the loading placeholder; isLoading defaults to true.
 */
package app.post.android.manage_shop.payment_method.list_bank

data class ListBankLoadingItemViewModel(
        val isLoading: Boolean = true
) : ListBankItemViewModelType()
