/*
 * Marks the search list's loading state; the flag defaults to true.
 */
package app.post.android.printer.add.wifi

data class PrinterSearchLoadingViewModel(
    val isLoading: Boolean = true
) : PrinterWifiSearchViewModelType()
