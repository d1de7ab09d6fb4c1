/*
 * Holds the text of one guideline step, which may contain inline HTML tags such as <b>.
 */
package app.post.android.printer.add.bt

data class PrinterGuidelineItemViewModel(val title: String) : PrinterBTGuidelineViewModelType() {

    companion object {
        fun create(title: String) = PrinterGuidelineItemViewModel(title)
    }
}
