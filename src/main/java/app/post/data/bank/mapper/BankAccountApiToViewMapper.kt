/*
 * Converts a BankAccountResponse from the API into a BankAccountModel, copying five fields
 * unchanged, as an RxJava Function usable in map.
 */
package app.post.data.bank.mapper

import app.post.data.bank.api.response.BankAccountResponse
import app.post.data.bank.model.BankAccountModel
import io.reactivex.functions.Function

class BankAccountApiToViewMapper  : Function<BankAccountResponse, BankAccountModel>{

    override fun apply(response: BankAccountResponse): BankAccountModel {
        // bankName and imageUrl are not set here, so they keep their empty-string defaults until
        // ImageBankMapperToBankAccount fills them from a bank list.
        return BankAccountModel(
            id = response.id,
            userId = response.userId,
            bankId = response.bankId,
            accountNo = response.accountNo,
            accountName = response.accountName
        )
    }

}
