/*
 * Turns a BankValidationResponse into a BankValidationModel by copying account name, account
 * number and bank short code unchanged, as an RxJava Function that plugs into map.
 */
package app.post.data.bank.mapper

import app.post.data.bank.api.response.BankValidationResponse
import app.post.data.bank.model.BankValidationModel
import io.reactivex.functions.Function

class BankValidationMapper : Function<BankValidationResponse, BankValidationModel>{

    override fun apply(response: BankValidationResponse): BankValidationModel {
        return BankValidationModel(
            accountName = response.accountName,
            accountNo = response.accountNo,
            bankShortCode = response.bankShortCode
        )
    }

}
