/*
 * Builds the request body for submitting a bank account from a BankAccountModel plus a
 * caller-supplied token id and OTP, as a Kotlin Function3.
 */
package app.post.data.bank.mapper

import app.post.data.bank.api.request.BankAccountBody
import app.post.data.bank.model.BankAccountModel
import kotlin.jvm.functions.Function3

class BankAccountViewToBodyMapper : Function3<BankAccountModel, String, String, BankAccountBody> {

    override fun invoke(model: BankAccountModel, tokenId: String, otp: String): BankAccountBody {
        // Only bankId, accountNo and accountName come from the model; its id, userId, bankName and
        // imageUrl are not sent.
        return BankAccountBody(
            bankId = model.bankId,
            accountNo = model.accountNo,
            accountName = model.accountName,
            tokenId = tokenId,
            otp = otp
        )
    }

}
