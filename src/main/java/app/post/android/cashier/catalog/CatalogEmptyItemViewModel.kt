/*
 * Holds an image and texts for an empty-catalog item, with showButton required and every other
 * field defaulted; the two factories preset the texts and pass showButton through from the caller.
 */
package app.post.android.cashier.catalog

import app.post.android.R

data class CatalogEmptyItemViewModel(
    val imageResource: Int = 0,
    val title: String = "",
    val subTitle: String = "",
    val buttonTitle: String = "BUAT PRODUK BARU",
    var showButton: Boolean,
) : CatalogItemViewModelType() {
    companion object {
        fun empty(showButton: Boolean) = CatalogEmptyItemViewModel(
            imageResource = R.drawable.il_inventory_empty,
            title = "Produk Kosong",
            subTitle = "Mulai dengan membuat produk terlebih dahulu, atau langsung input order secara manual",
            showButton = showButton
        )

        /**
         * Unlike empty, this leaves imageResource at 0 and title blank, so only the subtitle and
         * the default button text are set.
         */
        fun notfound(showButton: Boolean) = CatalogEmptyItemViewModel(
            subTitle = "Produk yang Anda cari tidak ada di kategori manapun.",
            showButton = showButton
        )
    }
}
