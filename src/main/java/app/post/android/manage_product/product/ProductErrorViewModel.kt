/*
 * Holds the image, texts and button label for a failed product load.
 */
package app.post.android.manage_product.product

import androidx.annotation.DrawableRes

data class ProductErrorViewModel(
    @DrawableRes
    val imageResource: Int = 0,
    val title: String = "",
    val desc: String = "",
    val textButton: String = "",
) : ProductItemViewModelType() {

    companion object {
        /**
         * Fills only the description and button text, so the image and title keep their defaults.
         */
        fun createError() = ProductErrorViewModel(
            desc = "Pastikan koneksi internet Anda terhubung dan versi aplikasi Anda terbaru",
            textButton = "Coba lagi",
        )
    }
}
