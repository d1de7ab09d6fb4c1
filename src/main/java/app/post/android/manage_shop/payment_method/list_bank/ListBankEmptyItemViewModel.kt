/*
 * Row data for the empty state: one drawable and two string resource IDs, which default to the
 * no-connection image and the empty-bank texts.
 */
package app.post.android.manage_shop.payment_method.list_bank

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.R

data class ListBankEmptyItemViewModel(
        @DrawableRes val image: Int = R.drawable.ic_no_connection,
        @StringRes val title: Int = R.string.title_empty_bank,
        @StringRes val desc: Int = R.string.desc_empty_bank
) : ListBankItemViewModelType()
