/*
 * Carries the cut-paper and cash-drawer flags as one row of the printer settings list; create only
 * forwards both flags by name to the constructor.
 */
package app.post.android.printer.config

data class PrinterConfigTypeViewModel(
        val isCutPaperActive : Boolean,
        val isCashDrawerActive : Boolean
) : PrinterConfigViewModelType(){

    companion object {
        fun create(
                isCutPaperActive : Boolean,
                isCashDrawerActive : Boolean
        ): PrinterConfigTypeViewModel {
            return PrinterConfigTypeViewModel(
                    isCutPaperActive = isCutPaperActive,
                    isCashDrawerActive = isCashDrawerActive
            )
        }
    }
}
