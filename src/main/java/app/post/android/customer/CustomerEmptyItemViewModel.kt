/*
 * Describes the placeholder row shown instead of customers. Three factory presets cover a failed
 * load, a search with no matches and an empty customer list, and each returns the shared sealed
 * row type.
 */
package app.post.android.customer

import app.post.android.R

data class CustomerEmptyItemViewModel(
    val image: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val isError: Boolean = false,
): CustomerItemViewModelType() {
    companion object {
        /**
         * This is the only preset with isError set to true, and its image stays at the default 0.
         */
        fun createError(): CustomerItemViewModelType {
            return CustomerEmptyItemViewModel(
                title = "",
                subtitle = "Pastikan koneksi internet Anda terhubung dan versi aplikasi Anda terbaru",
                isError = true
            )
        }

        fun createEmptySearch(): CustomerItemViewModelType {
            return CustomerEmptyItemViewModel(
                title = "",
                subtitle = "Pelanggan yang anda cari tidak ditemukan",
            )
        }

        /**
         * This is the only preset that sets a drawable image and a non-empty title.
         */
        fun createEmpty(): CustomerItemViewModelType {
            return CustomerEmptyItemViewModel(
                image = R.drawable.il_manage_customer,
                title = "Belum Ada Pelanggan",
                subtitle = "Mulai dengan menambah pelanggan baru terlebih dahulu.",
            )
        }
    }
}
