/*
 * Holds the placeholder row model shown while printing types load.
 */
package app.post.android.printer.type

data class PrintingTypeLoadingViewModel(
    val isLoading: Boolean = true
) : PrintingTypeViewModelType()
