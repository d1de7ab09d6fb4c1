/*
 * Placeholder row for when printing types fail to load; empty() supplies its fixed title.
 */
package app.post.android.printer.type

data class PrintingTypeEmptyViewModel(
    val title: String = "",
) : PrintingTypeViewModelType() {

    companion object {
        fun empty() = PrintingTypeEmptyViewModel(
            title = "Gagal memuat halaman setting printer"
        )
    }
}
