/*
 * Models the list's loading row; isLoading defaults to true when constructed bare.
 */
package app.post.android.printer.list

data class PrinterListLoadingViewModel(
    val isLoading: Boolean = true
) : PrinterListViewModelType()
