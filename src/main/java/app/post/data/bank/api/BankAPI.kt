/*
 * Declares the bank endpoints as a Retrofit interface: Retrofit builds the implementation and
 * resolves each relative path in the companion object against the client's base URL. Every call
 * returns a Single that emits the wrapped Response once, so a non-2xx status arrives as a value to
 * check rather than as an error. Paths containing {id} take that segment from the argument
 * annotated @Path(ID). Endpoints typed Response<Unit> carry no body the caller reads, so success
 * is judged from the status alone.
 */
package app.post.data.bank.api

import app.post.data.bank.api.request.BankAccountBody
import app.post.data.bank.api.request.BankAccountUpdateBody
import app.post.data.bank.api.request.BankOTPBody
import app.post.data.bank.api.request.BankValidationBody
import app.post.data.bank.api.response.BankAccountResponse
import app.post.data.bank.api.response.BankAccountsResponse
import app.post.data.bank.api.response.BankValidationData
import app.post.data.bank.api.response.BanksResponse
import app.post.data.bank.api.response.OTPBankResponse

import io.reactivex.Single

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BankAPI {
    @GET(BANK)
    fun getListBank(): Single<Response<BanksResponse>>

    @GET(BANK_ACCOUNT)
    fun getBankAccounts(): Single<Response<BankAccountsResponse>>

    /**
     * Posts to the same path that getBankAccounts reads; only the HTTP method differs.
     */
    @POST(BANK_ACCOUNT)
    fun insertBankAccount(@Body body: BankAccountBody): Single<Response<BankAccountResponse>>

    @POST(BANK_ACCOUNT_VALIDATION)
    fun validateBankAccount(@Body body: BankValidationBody): Single<Response<BankValidationData>>

    /**
     * Sends no request body; the returned JSON id is exposed as tokenId.
     */
    @POST(BANK_OTP)
    fun sendOTP(): Single<Response<OTPBankResponse>>

    //digunakan untuk update bank account
    @POST(BANK_OTP_UPDATE)
    fun sendOTPUpdateBankAccount(@Path(ID) id: String): Single<Response<OTPBankResponse>>

    /**
     * The id fills the {id} segment, so id "abc" gives banks/v1/otp/abc/validate.
     */
    @POST(BANK_OTP_ID)
    fun validateOTP(@Path(ID) id: String, @Body body: BankOTPBody): Single<Response<Unit>>

    @POST(BANK_OTP_RESEND)
    fun resendOTP(@Path(ID) id: String): Single<Response<Unit>>

    @POST(BANK_ACCOUNT_UPDATE)
    fun updateBankAccount(@Path(ID) id: String, @Body body: BankAccountUpdateBody): Single<Response<Unit>>

    @GET(CHECK_ELIGIBLE_UPDATE_BANK)
    fun checkEligibleUpdateBank(@Path(ID) id: String): Single<Response<Unit>>

    companion object {
        const val BANK = "banks/v1/banks"
        const val BANK_ACCOUNT = "banks/v1/bank-accounts"
        const val BANK_ACCOUNT_UPDATE = "banks/v1/bank-accounts/{id}/update-account"
        const val BANK_ACCOUNT_VALIDATION = "banks/v1/bank-account/validation"
        const val BANK_OTP = "banks/v1/otp"
        const val BANK_OTP_ID = "banks/v1/otp/{id}/validate"
        const val BANK_OTP_RESEND = "banks/v1/otp/{id}/resend"
        const val BANK_OTP_UPDATE = "banks/v1/bank-accounts/{id}/update-account-token"
        const val CHECK_ELIGIBLE_UPDATE_BANK = "banks/v1/bank-accounts/{id}/check-update-eligible"
        const val ID = "id"
    }
}
