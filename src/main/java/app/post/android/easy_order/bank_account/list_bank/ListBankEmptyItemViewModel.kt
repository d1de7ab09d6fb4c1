/*
 * The item shown when no bank matches or none are loaded, carrying default image, title and
 * description resource ids.
 */
package app.post.android.easy_order.bank_account.list_bank

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.R

data class ListBankEmptyItemViewModel(
        @DrawableRes val image: Int = R.drawable.ic_no_connection,
        @StringRes val title: Int = R.string.empty_bank_title,
        @StringRes val desc: Int = R.string.empty_bank_desc
) : ListBankItemViewModelType()
