/*
 * A list row that marks the screen as loading; isLoading defaults to true.
 */
package app.post.android.printer.config

data class PrinterConfigLoadingViewModel(
        val isLoading : Boolean = true
) : PrinterConfigViewModelType()
