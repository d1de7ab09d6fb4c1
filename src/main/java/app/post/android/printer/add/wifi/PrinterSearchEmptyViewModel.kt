/*
 * Describes the empty search state with an icon resource, a title, a subtitle and a list of
 * guideline strings. The constructor defaults give blank texts with a placeholder icon, while
 * empty() supplies the not-found icon and filled-in texts.
 */
package app.post.android.printer.add.wifi

import androidx.annotation.DrawableRes
import app.post.android.R

data class PrinterSearchEmptyViewModel(
    @DrawableRes val icon: Int = R.drawable.il_paper_mask,
    val title: String = "",
    val subTitle: String = "",
    val guidelines: List<String> = listOf()
) : PrinterWifiSearchViewModelType() {

    companion object {
        fun empty(): PrinterSearchEmptyViewModel {
            return PrinterSearchEmptyViewModel(
                icon = R.drawable.ic_il_activity_printer_not_found,
                title = "Printer Tidak Ditemukan",
                subTitle = "Pastikan printer anda dalam kondisi aktif dan terhubung",
                guidelines = listOf(
                    "<b>Aktifkan</b> Printer.",
                    "Tap button <b>Refresh</b> di pojok kanan atas.",
                    "Pilih Printer yang diinginkan. "
                )
            )
        }
    }
}
