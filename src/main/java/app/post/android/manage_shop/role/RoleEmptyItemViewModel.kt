/*
 * Row model for the list's empty or error state, with factory methods for each case; RoleActivity
 * maps it to an empty-list row whose retry reloads.
 */
package app.post.android.manage_shop.role

import app.post.android.R

data class RoleEmptyItemViewModel(
        val image: Int = 0,
        val title: String = "",
        val subtitle: String = "",
        val isError: Boolean = false
) : RoleItemViewModelType() {

    companion object {

        /**
         * The empty case sets an image, a title and a subtitle and leaves isError false.
         */
        fun createEmpty(): RoleEmptyItemViewModel {
            return RoleEmptyItemViewModel(
                    image = R.drawable.il_inventory_empty,
                    title = "Peran Kosong",
                    subtitle = "Mulai dengan membuat peran terlebih dahulu"
            )
        }


        /**
         * The error case sets only the subtitle, so its image stays 0 and its title stays empty,
         * and isError marks it.
         */
        fun createError(): RoleEmptyItemViewModel {
            return RoleEmptyItemViewModel(
                    isError = true,
                    subtitle = "Pastikan koneksi internet Anda terhubung dan versi aplikasi Anda terbaru"
            )
        }
    }
}
