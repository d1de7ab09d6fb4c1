/*
 * Wraps the bank account API in Singles for listing banks and accounts, validating and adding an
 * account, and the OTP steps around them. Every call passes the response through GetData, converts
 * it to a view model where a mapper exists, and logs any failure under the class name. doOnError
 * only logs, so the error still reaches the subscriber. Nothing runs until the caller subscribes,
 * and no scheduler is set here. Calls keyed by an ID add that ID to the error log as an argument.
 */
package app.post.data.bank

import app.post.data.bank.api.BankAPI
import app.post.data.bank.api.request.BankAccountUpdateBody
import app.post.data.bank.api.request.BankOTPBody
import app.post.data.bank.api.request.BankValidationBody
import app.post.data.bank.api.response.OTPBankResponse
import app.post.data.bank.mapper.BankAccountApiToViewMapper
import app.post.data.bank.mapper.BankAccountViewToBodyMapper
import app.post.data.bank.mapper.BankApiToViewMapper
import app.post.data.bank.mapper.BankValidationMapper
import app.post.data.bank.mapper.OTPApiToViewMapper
import app.post.data.bank.model.BankAccountModel
import app.post.data.bank.model.BankModel
import app.post.data.bank.model.BankValidationModel
import app.post.data.bank.model.OTPBankModel
import app.post.data.core.net.GetData
import com.google.gson.JsonObject
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single

class BankInteractor(private val api: BankAPI) {

    fun getListBank(): Single<List<BankModel>> {
        return api.getListBank().map(GetData())
            .map { it ->
                it.data.map { BankApiToViewMapper().apply(it) }
            }.doOnError { error ->
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    e = error
                )
            }
    }

    fun getBankAccounts(): Single<List<BankAccountModel>> {
        // This follows the same shape as getListBank but uses the account mapper.
        return api.getBankAccounts().map(GetData())
            .map { it ->
                it.data.map { BankAccountApiToViewMapper().apply(it) }
            }.doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, e = it)
            }
    }

    fun insertBankAccount(
        bankAccount: BankAccountModel,
        tokenId: String,
        otp: String
    ): Single<BankAccountModel> {
        // The token ID and the OTP travel inside the body built from the account, since the API
        // call takes only that body.
        val body = BankAccountViewToBodyMapper().invoke(bankAccount, tokenId, otp)
        return api.insertBankAccount(body).map(GetData())
            .map {
                BankAccountApiToViewMapper().apply(it)
            }
            .doOnError {
                // Only the error is logged, and the request body is left out of the record.
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it
                )
            }
    }

    fun sendOtp(): Single<OTPBankModel> {
        return api.sendOTP()
            .map(GetData())
            .map {
                OTPApiToViewMapper().apply(it)
            }
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it
                )
            }
    }

    fun resendOTP(tokenId: String): Single<Unit> {
        return api.resendOTP(tokenId)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    args = JsonObject().apply {
                        // Only the token ID is recorded, so a failed resend can be traced to its
                        // token.
                        addProperty("token_id", tokenId)
                    }
                )
            }
    }

    fun validateOTP(userId: String, otp: String): Single<Unit> {
        // The OTP is wrapped in a body while the user ID is passed as its own argument, and the
        // log records the user ID but never the OTP.
        return api.validateOTP(userId, BankOTPBody(otp))
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    args = JsonObject().apply {
                        addProperty("user_id", userId)
                    }
                )
            }

    }

    fun validateBankAccount(bank: BankAccountModel): Single<BankValidationModel> {
        val body = BankValidationBody(
            accountNo = bank.accountNo,
            accountName = bank.accountName,
            bankShortName = bank.bankId
        )
        return api.validateBankAccount(body)
            .map(GetData())
            .map {
                // Only the attributes of the returned data object are mapped.
                BankValidationMapper().apply(it.data.attributes)
            }
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it
                )
            }
    }

    fun sendOTPUpdateBankAccount(bankAccountID: String): Single<OTPBankResponse> {
        // Unlike sendOtp, this returns the response type as it is, with no view mapper.
        return api.sendOTPUpdateBankAccount(bankAccountID).map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    args = JsonObject().apply {
                        addProperty("bank_account_id", bankAccountID)
                    }
                )
            }
    }

    fun updateBankAccount(
        bankAccountID: String,
        bankBody: BankAccountUpdateBody
    ): Single<Unit> {
        // The caller builds the update body, and only the account ID is logged on failure, not the
        // body.
        return api.updateBankAccount(bankAccountID, bankBody).map(GetData()).doOnError {
            TimberUtil.customLogErrorAPI(
                this::class.java.simpleName,
                it,
                args = JsonObject().apply {
                    addProperty("bank_account_id", bankAccountID)
                }
            )
        }
    }

    fun checkEligibleUpdateBank(bankAccountID: String): Single<Unit> {
        // The Single carries no value, so callers read the outcome of the check from success
        // versus error.
        return api.checkEligibleUpdateBank(bankAccountID).map(GetData()).doOnError {
            TimberUtil.customLogErrorAPI(
                this::class.java.simpleName,
                it,
                args = JsonObject().apply {
                    addProperty("bank_account_id", bankAccountID)
                }
            )
        }
    }
}
