/*
 * Row data for one bank. The isSelected flag marks the row the user currently has picked.
 */
package app.post.android.manage_shop.payment_method.list_bank

import app.post.design.qris.model.QrisBankModel

data class ListBankItemViewModel(
        val id: String,
        val name: String,
        val image: String,
        val isSelected: Boolean
) : ListBankItemViewModelType() {

    companion object {

        /**
         * Copies all four fields from QrisBankModel unchanged, with no defaults or conversion.
         */
        fun create(bank: QrisBankModel): ListBankItemViewModel {
            return ListBankItemViewModel(
                    id = bank.id,
                    name = bank.name,
                    image = bank.image,
                    isSelected = bank.isSelected
            )
        }
    }
}
