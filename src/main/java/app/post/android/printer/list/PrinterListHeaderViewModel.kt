/*
 * Models a printer list header row tagged by an integer type; create only forwards that value.
 */
package app.post.android.printer.list

data class PrinterListHeaderViewModel(
    val type: Int,
) : PrinterListViewModelType() {
    companion object {
        fun create(type: Int): PrinterListHeaderViewModel {
            return PrinterListHeaderViewModel(
                type
            )
        }
    }
}
