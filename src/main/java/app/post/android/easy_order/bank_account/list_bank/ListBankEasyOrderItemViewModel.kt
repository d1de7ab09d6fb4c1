package app.post.android.easy_order.bank_account.list_bank

import app.post.data.bank.model.BankModel

/**
 * One bank of the disbursement bank list; the screen hands id and name back to its caller.
 */
data class ListBankEasyOrderItemViewModel(
        val id: String,
        val name: String,
        val image: String
) : ListBankItemViewModelType() {

    companion object {

        /**
         * Copies the BankModel fields one to one.
         */
        fun create(bank: BankModel): ListBankEasyOrderItemViewModel {
            return ListBankEasyOrderItemViewModel(
                    id = bank.id,
                    name = bank.name,
                    image = bank.imageUrl
            )
        }
    }
}
