/*
 * Declares the Retrofit endpoints for accounts, devices and authentication, each resolved as a
 * relative path against the Retrofit base URL. Almost every call returns Single<Response<T>>, so
 * HTTP error codes arrive as a Response that the caller must inspect. The two reset calls return
 * the body type directly, so an error status surfaces as an error in the Single instead. Sensitive
 * changes follow two steps: request a token, then post the OTP to the check-otp path built from
 * that token.
 */
package app.post.data.user.api

import app.post.data.subscription.api.response.SubsCheckResponse
import app.post.data.user.api.request.ActivateDeviceBody
import app.post.data.user.api.request.ChangeEmailBody
import app.post.data.user.api.request.ChangePassBody
import app.post.data.user.api.request.ChangePhoneBody
import app.post.data.user.api.request.CheckOtpBody
import app.post.data.user.api.request.CheckPasswordBody
import app.post.data.user.api.request.DeleteAccountBody
import app.post.data.user.api.request.FcmTokenBody
import app.post.data.user.api.request.RegisterBody
import app.post.data.user.api.request.RegisterCheckBody
import app.post.data.user.api.request.ResetPassBody
import app.post.data.user.api.request.UpdateUserBody
import app.post.data.user.api.response.ActivateDeviceResponse
import app.post.data.user.api.response.BusinessCategoryResponse
import app.post.data.user.api.response.OTPTokenResponse
import app.post.data.user.api.response.UserResponse
import app.post.data.user.login.cashier.api.response.LoginCashierResponse
import app.post.data.user.login.forgot_pass.api.request.ForgotPassBody
import app.post.data.user.login.forgot_pass.api.response.ForgotPassResponse
import app.post.data.user.login.owner.api.request.LoginOwnerBody
import app.post.data.user.login.owner.api.response.LoginOwnerResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserAPI {

    @POST(PATH_ACTIVATE_DEVICE)
    fun activateDevice(@Body body: ActivateDeviceBody): Single<Response<ActivateDeviceResponse>>

    @GET(PATH_BUSINESS_CATEGORIES)
    fun getBusinessCategory(): Single<Response<List<BusinessCategoryResponse>>>

    @POST(PATH_CHANGE_EMAIL)
    fun changeEmail(@Body body: ChangeEmailBody): Single<Response<UserResponse>>

    @POST(PATH_CHANGE_PASSWORD)
    fun changePass(@Body body: ChangePassBody): Single<Response<Unit>>

    /**
     * The token string fills {id} in the check-otp path. For example, token "abc" gives
     * v2/users/me/change-password-tokens/abc/check-otp.
     */
    @POST(PATH_CHANGE_PASSWORD_CHECK_OTP)
    fun changePassCheckOtp(@Path(ID) token: String, @Body body: CheckOtpBody): Single<Response<Unit>>

    /**
     * This is the first step of the change-password OTP flow, and it posts no body. The
     * OTPTokenResponse it returns supplies the token that changePassCheckOtp needs.
     */
    @POST(PATH_CHANGE_PASSWORD_TOKEN)
    fun changePassToken(): Single<Response<OTPTokenResponse>>

    @POST(PATH_CHANGE_PHONE)
    fun changePhone(@Body body: ChangePhoneBody): Single<Response<UserResponse>>

    @POST(PATH_CHECK_PASSWORD)
    fun checkPassword(@Body body: CheckPasswordBody): Single<Response<Unit>>

    @POST(PATH_CHECK_REGISTER)
    fun checkRegister(@Body body: RegisterCheckBody): Single<Response<Unit>>

    @POST(PATH_DELETE_ACCOUNT)
    fun deleteAccount(@Body body: DeleteAccountBody): Single<Response<Unit>>

    @POST(PATH_DELETE_ACCOUNT_CHECK_OTP)
    fun deleteAccountCheckOtp(@Path(ID) token: String, @Body body: CheckOtpBody): Single<Response<Unit>>

    @POST(PATH_DELETE_ACCOUNT_TOKEN)
    fun deleteAccountToken(): Single<Response<OTPTokenResponse>>

    /**
     * deviceId is placed into v3/device-tokens/{id}/employees. The result uses the cashier-login
     * response type.
     */
    @GET(PATH_DEVICE_EMPLOYEES)
    fun getDeviceEmployees(@Path(ID) deviceId: String): Single<Response<LoginCashierResponse>>

    @GET(PATH_SUBSCRIPTION_CHECK)
    fun getSubscriptionCheck(): Single<Response<SubsCheckResponse>>

    @GET(PATH_ME)
    fun getUser(): Single<Response<UserResponse>>

    @POST(PATH_LOGIN)
    fun login(@Body ownerBody: LoginOwnerBody): Single<Response<LoginOwnerResponse>>

    @POST(PATH_LOGOUT)
    fun logout(): Single<Response<Unit>>

    @POST(PATH_LOGOUT_EMPLOYEE)
    fun logoutEmp(@Path(ID) id: String): Single<Response<Unit>>

    /**
     * Registration returns the same response type as login, so callers can handle the result of
     * both calls the same way.
     */
    @POST(PATH_REGISTER)
    fun register(@Body body: RegisterBody): Single<Response<LoginOwnerResponse>>

    /**
     * The literal path bypasses the companion constants. Because there is no Response wrapper, any
     * non-2xx status makes the Single fail rather than emit.
     */
    @POST("v2/reset-managements")
    fun resetManagements(): Single<Unit>

    @POST(PATH_RESET_PASSWORD)
    fun resetPass(@Body body: ResetPassBody): Single<Response<Unit>>

    @POST(PATH_RESET_PASSWORD_CHECK_OTP)
    fun resetPassCheckOtp(@Path(ID) token: String, @Body body: CheckOtpBody): Single<Response<Unit>>

    /**
     * Unlike the change-password and delete-account token calls, this one takes a body and returns
     * ForgotPassResponse, not OTPTokenResponse.
     */
    @POST(PATH_RESET_PASSWORD_TOKEN)
    fun resetPassToken(@Body body: ForgotPassBody): Single<Response<ForgotPassResponse>>

    @POST("v2/reset-transactions")
    fun resetTransactions(): Single<Unit>

    /**
     * This is the only PUT endpoint. It replaces the stored FCM token rather than posting a new
     * one.
     */
    @PUT(PATH_UPDATE_FCM_TOKEN)
    fun updateFCMDeviceToken(@Body body: FcmTokenBody): Single<Response<Unit>>

    /**
     * It shares PATH_ME with getUser and is distinguished only by the HTTP method, so changing
     * PATH_ME affects both reading and updating the profile.
     */
    @POST(PATH_ME)
    fun updateUser(@Body body: UpdateUserBody): Single<Response<Unit>>

    companion object {
        const val PATH_ME = "v2/users/me"
        // This value must match the {id} placeholder name in every templated path, or Retrofit
        // rejects the @Path binding.
        const val ID = "id"

        // The v3 account paths sit under v3/users/me. The older password paths below stay under
        // v2.
        const val PATH_DELETE_ACCOUNT = "v3/users/me/delete-user"
        const val PATH_CHANGE_EMAIL = "v3/users/me/change-email"
        const val PATH_CHANGE_PHONE = "v3/users/me/change-phone"
        const val PATH_DELETE_ACCOUNT_TOKEN = "v3/users/me/delete-user-token"
        const val PATH_DELETE_ACCOUNT_CHECK_OTP = "v3/users/me/delete-user-token/{id}/check-otp"

        const val PATH_ACTIVATE_DEVICE = "v2/device-tokens"
        const val PATH_BUSINESS_CATEGORIES = "v3/business-categories"
        const val PATH_CHANGE_PASSWORD = "v2/users/me/change-password"
        const val PATH_CHECK_PASSWORD = "v2/users/me/check-password"
        const val PATH_CHANGE_PASSWORD_CHECK_OTP = "v2/users/me/change-password-tokens/{id}/check-otp"
        const val PATH_CHANGE_PASSWORD_TOKEN = "v2/users/me/change-password-tokens"
        const val PATH_CHECK_REGISTER = "v3/check-register"
        const val PATH_DEVICE_EMPLOYEES = "v3/device-tokens/{id}/employees"
        const val PATH_LOGIN = "v2/login"
        const val PATH_LOGOUT = "v2/logout"
        const val PATH_LOGOUT_EMPLOYEE = "v2/employees/{id}/logout"
        const val PATH_REGISTER = "v3/register"
        const val PATH_RESET_PASSWORD = "v2/reset-password"
        const val PATH_RESET_PASSWORD_CHECK_OTP = "v2/reset-password-tokens/{id}/check-otp"
        const val PATH_RESET_PASSWORD_TOKEN = "v2/reset-password-tokens"
        const val PATH_SUBSCRIPTION_CHECK = "v2/subscriptions/check"
        const val PATH_UPDATE_FCM_TOKEN = "v3/fcm-device-token"
    }
}
