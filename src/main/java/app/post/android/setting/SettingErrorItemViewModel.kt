/*
 * Error row for the settings list, holding an image, title, subtitle and button label; create()
 * fills it with fixed values.
 */
package app.post.android.setting

import app.post.android.R

data class SettingErrorItemViewModel(
    val imageResource: Int = 0,
    val title: String = "",
    val subTitle: String,
    val buttonText: String
) : SettingViewModelType() {

    companion object {
        /**
         * The subtitle is left empty, while the title and button label are fixed literals.
         */
        fun create(): SettingErrorItemViewModel = SettingErrorItemViewModel(
            imageResource = R.drawable.il_inventory_empty,
            title = "Data Tidak Ditemukan",
            subTitle = "",
            buttonText = "Coba Lagi"
        )
    }
}
