/*
 * Immutable row model for one bank account on the screen.
 */
package app.post.android.easy_order.bank_account

import app.post.data.bank.model.BankAccountModel

data class BankAccountsEasyOrderItemViewModel(
    val id: String,
    val userId: String,
    val bankId: String,
    val accountNo: String,
    val accountName: String,
    val imageUrl: String,
    val ewalletPaymentToggle: Boolean
) : BankAccountsItemViewModelType() {

    companion object {
        /**
         * Copies six account fields and adds the toggle passed in; the view model passes the same
         * merchant-wide toggle to every row.
         */
        fun create(
            bankAccount: BankAccountModel,
            ewalletPaymentToggle: Boolean
        ): BankAccountsEasyOrderItemViewModel {
            return BankAccountsEasyOrderItemViewModel(
                bankAccount.id,
                bankAccount.userId,
                bankAccount.bankId,
                bankAccount.accountNo,
                bankAccount.accountName,
                bankAccount.imageUrl,
                ewalletPaymentToggle
            )
        }
    }
}
