/*
 * Copies the tokenId and expiredAt of an OTPBankResponse unchanged into an OTPBankModel, as an
 * RxJava Function for map.
 */
package app.post.data.bank.mapper

import app.post.data.bank.api.response.OTPBankResponse
import app.post.data.bank.model.OTPBankModel
import io.reactivex.functions.Function

class OTPApiToViewMapper : Function<OTPBankResponse, OTPBankModel>{

    override fun apply(response: OTPBankResponse): OTPBankModel {
        return OTPBankModel(
            tokenId = response.tokenId,
            expiredAt = response.expiredAt
        )
    }

}
