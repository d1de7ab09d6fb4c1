/*
 * Row model marking a loading slot, where isLoading defaults to true.
 */
package app.post.android.customer

data class CustomerLoadingItemViewModel(
    val isLoading: Boolean = true
): CustomerItemViewModelType()
