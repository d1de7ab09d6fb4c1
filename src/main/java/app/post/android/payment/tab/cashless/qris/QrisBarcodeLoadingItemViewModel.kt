/*
 * Default-filled loading state holding an image and two string resource IDs, each overridable, as
 * one variant of the QRIS item states.
 */
package app.post.android.payment.tab.cashless.qris

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.R

data class QrisBarcodeLoadingItemViewModel (
    @DrawableRes
    val image: Int = R.drawable.ic_qris_loading,

    @StringRes
    val title: Int = R.string.title_loading_qris_barcode,

    @StringRes
    val desc: Int = R.string.desc_loading_qris_barcode,
) : QrisItemViewModelType()
