/*
 * Footer row shown under the account list with a description resource and an email.
 */
package app.post.android.easy_order.bank_account

import app.post.android.R

data class BankAccountInfoItemViewModel(
    val desc: Int = R.string.label_info_disbursement_qris,
    val email: String
) : BankAccountsItemViewModelType()
