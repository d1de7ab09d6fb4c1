/*
 * Banner entry holding a string resource id as desc, which defaults to R.string.desc_qris_banner.
 */
package app.post.android.manage_shop.payment_method

import app.post.android.R

data class ManagePaymentQRISBannerPhoneViewModel(
    val desc: Int = R.string.desc_qris_banner
) : ManagePaymentMethodViewModelType()
