/*
 * Payment-list entry with the same four required strings as the phone QRIS item: account number
 * and name, image URL and email.
 */
package app.post.android.manage_shop.payment_method

data class ManagePaymentQRISTabletItemViewModel(
    val bankAccountNo: String,
    val imageUrl: String,
    val email: String,
    val bankAccountName: String
) : ManagePaymentMethodViewModelType()
