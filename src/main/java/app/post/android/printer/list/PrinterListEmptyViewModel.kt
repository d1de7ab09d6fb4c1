/*
 * Models the printer list's placeholder row: a drawable resource ID plus title and subtitle text,
 * each with a default.
 */
package app.post.android.printer.list

import app.post.android.R

data class PrinterListEmptyViewModel(
    val icon: Int = R.drawable.il_paper_mask,
    val title: String = "",
    val subTitle: String = "",
) : PrinterListViewModelType() {
    companion object {
        /**
         * Swaps in the not-found drawable and fills both texts with a fixed message.
         */
        fun empty(): PrinterListEmptyViewModel {
            return PrinterListEmptyViewModel(
                R.drawable.ic_il_activity_printer_not_found,
                "Koneksi Printer Kosong",
                "Mulai dengan menambah koneksi printer dahulu"
            )
        }
    }
}
