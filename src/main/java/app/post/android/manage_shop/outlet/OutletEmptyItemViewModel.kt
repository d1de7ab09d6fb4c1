/*
 * Describes the placeholder row shown when the outlet list has nothing to display. The companion
 * builds three variants: an error, a search with no results, and an empty list. The error variant
 * sets only the subtitle and isError, so its image stays at 0 and its title is empty. The other
 * two use the inventory illustration and differ only in their text.
 */
package app.post.android.manage_shop.outlet

import app.post.android.R

data class OutletEmptyItemViewModel(
    val image: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val isError: Boolean = false
) : OutletItemViewModelType() {

    companion object {

        fun createError() = OutletEmptyItemViewModel(
            subtitle = "Pastikan koneksi internet Anda terhubung dan" +
                        " versi aplikasi Anda terbaru",
            isError = true
        )

        fun createEmptySearch() = OutletEmptyItemViewModel(
            image = R.drawable.il_inventory_empty,
            title = "Cabang (Outlet) Tidak Ditemukan",
            subtitle = "Pastikan kata kunci yang di pakai benar."
        )

        fun createEmpty() = OutletEmptyItemViewModel(
            image = R.drawable.il_inventory_empty,
            title = "Cabang (Outlet) Kosong",
            subtitle = "Mulai dengan membuat outlet terlebih dahulu"
        )
    }
}
