/*
 * Banner entry whose desc string resource defaults to R.string.desc_qris_banner; it has the same
 * field and default as the phone banner.
 */
package app.post.android.manage_shop.payment_method

import app.post.android.R

data class ManagePaymentQRISBannerTabletViewModel(
    val desc: Int = R.string.desc_qris_banner
) : ManagePaymentMethodViewModelType()
