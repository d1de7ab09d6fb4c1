/*
 * Wraps each UserInteractor account call in a Single, moves it onto the IO scheduler with
 * SingleIoThreadScheduler, and ties its subscription to the inherited disposable so it is disposed
 * with the view model. Most methods hand that Single to addAndReturnLiveData and return the
 * resulting LiveData of FetchEntity for the caller to observe. The delete-account, clear-user and
 * user-info calls instead set shouldShowLoading themselves and subscribe an inner observer that
 * clears loading and writes the outcome to a public MutableLiveData field or to shouldShowError.
 * Access type and phone are read directly from Session without a network call.
 */
package app.post.android.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.addAndReturnLiveData
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.user.entity.UserInfoEntity
import app.post.android.user.mapper.UserViewToBodyMapper
import app.post.android.user.mapper.UserViewToCacheMapper
import app.post.data.core.session.Session
import app.post.data.user.UserInteractor
import app.post.data.user.api.request.ChangeEmailBody
import app.post.data.user.api.request.ChangePassBody
import app.post.data.user.api.request.ChangePhoneBody
import app.post.data.user.api.request.CheckOtpBody
import app.post.data.user.api.request.CheckPasswordBody
import app.post.data.user.api.request.DeleteAccountBody
import app.post.data.user.api.request.ResetPassBody
import app.post.data.user.api.response.OTPTokenResponse
import app.post.data.user.api.response.UserResponse
import app.post.data.user.login.forgot_pass.api.response.ForgotPassResponseModel
import app.post.data.user.model.UserInfoModel

import com.belviria.kit.extension.disposedBy

import io.reactivex.observers.DisposableSingleObserver

/**
 * The interactor performs every request; the session is only read, by getAccessType and getPhone.
 */
class UserViewModel(
    private val interactor: UserInteractor,
    private val session: Session
) : BaseViewModel() {

    val forgotPassResponseModel = MutableLiveData<ForgotPassResponseModel>()
    /**
     * Receives the token id from the delete-account token request, set on the main thread by
     * DeleteAccountTokenObserver.
     */
    val onDeleteAccountTokenSuccess = MutableLiveData<String>()
    /**
     * Set to true only when the delete-account OTP check succeeds; a failure goes to
     * shouldShowError and leaves this unchanged.
     */
    val onDeleteAccountCheckSuccess = MutableLiveData<Boolean>()
    /**
     * Set to true only after deleteAccount succeeds, so observers can treat any emission as
     * completed deletion.
     */
    val onDeleteAccountSuccess = MutableLiveData<Boolean>()

    fun resetPass(body: ResetPassBody): LiveData<FetchEntity<Unit>> {
        val single = interactor.resetPass(body)
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    fun resetPassCheckOtp(token: String, otp: String): LiveData<FetchEntity<Unit>> {
        val body = CheckOtpBody(otp = otp)
        val single = interactor.resetPassCheckOtp(token, body)
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    fun checkPass(password: String): LiveData<FetchEntity<Unit>> {
        val body = CheckPasswordBody(password)
        val single = interactor.checkPass(body)
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    /**
     * flatMap starts resetManagements only after checkPass succeeds. A wrong password errors the
     * Single and skips the reset, and that error is what the returned LiveData reports.
     */
    fun resetManagement(password: String): LiveData<FetchEntity<Unit>> {
        val body = CheckPasswordBody(password)
        val single = interactor.checkPass(body)
            .flatMap { interactor.resetManagements() }
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    /**
     * Same password gate as resetManagement: resetTransactions runs only if checkPass emits
     * successfully.
     */
    fun resetTransaction(password: String): LiveData<FetchEntity<Unit>> {
        val body = CheckPasswordBody(password)
        val single = interactor.checkPass(body)
            .flatMap { interactor.resetTransactions() }
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    //region delete account
    fun deleteAccountToken() {
        // Loading is raised before subscribing, and DeleteAccountTokenObserver lowers it on both
        // success and error.
        shouldShowLoading.value = true
        // Only the id field of OTPTokenResponse is kept, so the observer and
        // onDeleteAccountTokenSuccess carry a plain String.
        val observer = interactor.deleteAccountToken()
            .map(OTPTokenResponse::id)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteAccountTokenObserver())
        observer.disposedBy(disposable)
    }

    fun changePassToken(): LiveData<FetchEntity<String>> {
        // Maps the response to its id like deleteAccountToken, but returns the result as LiveData
        // instead of pushing it into a field.
        val single = interactor.changePassToken()
            .map(OTPTokenResponse::id)
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    fun changePass(body: ChangePassBody): LiveData<FetchEntity<Unit>> {
        val single = interactor.changePass(body)
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    fun deleteAccount(body: DeleteAccountBody) {
        // Outcome arrives through DeleteAccountObserver: onDeleteAccountSuccess on success,
        // shouldShowError on failure.
        shouldShowLoading.value = true
        val observer = interactor.deleteAccount(body)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteAccountObserver())
        observer.disposedBy(disposable)
    }

    fun clearUser() {
        shouldShowLoading.value = true
        // Only clears local user data through the interactor; success produces no event besides
        // loading turning off.
        val observer = interactor.clearUserLocalData()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ClearUserObserver())
        observer.disposedBy(disposable)
    }

    fun changePassCheckOtp(token: String, otp: String): LiveData<FetchEntity<Unit>> {
        val body = CheckOtpBody(otp = otp)
        val single = interactor.changePassCheckOtp(token, body)
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    fun deleteAccountCheckOtp(token: String, otp: String) {
        shouldShowLoading.value = true
        val body = CheckOtpBody(otp = otp)
        // The token is passed separately from the body, which holds only the OTP; the caller
        // supplies the token, for example from onDeleteAccountTokenSuccess.
        val observer = interactor.deleteAccountCheckOtp(token, body)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(DeleteAccountCheckOtpObserver())
        observer.disposedBy(disposable)
    }

    //endregion

    fun changePhone(body: ChangePhoneBody): LiveData<FetchEntity<UserResponse>> {
        val single = interactor.changePhone(body)
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    fun changeEmail(body: ChangeEmailBody): LiveData<FetchEntity<UserResponse>> {
        val single = interactor.changeEmail(body)
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    fun getUserInfoAPIAndCache(): LiveData<FetchEntity<UserInfoModel>> {
        val single = interactor.getUserInfoAPIAndCache()
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    fun getUserInfoAPI() {
        // Loading is not raised here, yet GetUserInfoObserver sets it false. The fetched
        // UserInfoModel is not published to any LiveData.
        val observer = interactor.getUserInfoAPI()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetUserInfoObserver())
        observer.disposedBy(disposable)
    }

    fun updateUserInfoCache(entity: UserInfoEntity): LiveData<FetchEntity<Unit>> {
        // The view-layer entity is converted by UserViewToCacheMapper for the local cache.
        // updateUserInfo uses UserViewToBodyMapper for the API request.
        val single = interactor.updateUserInfoCache(UserViewToCacheMapper().invoke(entity))
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    fun updateUserInfo(entity: UserInfoEntity): LiveData<FetchEntity<Unit>> {
        val single = interactor.updateUser(UserViewToBodyMapper().invoke(entity))
            .compose(SingleIoThreadScheduler())
        return disposable.addAndReturnLiveData(single)
    }

    /**
     * Both getters read the session each time they are called, so they return its current values
     * rather than a snapshot.
     */
    fun getAccessType() = session.userType
    fun getPhone() = session.phone

    /**
     * Inner so it can write the view model's LiveData. Each observer runs on the scheduler chosen
     * by SingleIoThreadScheduler, which these .value assignments depend on.
     */
    inner class DeleteAccountTokenObserver : DisposableSingleObserver<String>() {
        override fun onSuccess(t: String) {
            shouldShowLoading.value = false
            onDeleteAccountTokenSuccess.value = t
        }

        override fun onError(t: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = t
        }
    }

    inner class ClearUserObserver : DisposableSingleObserver<Unit>() {
        /**
         * Success has no payload to publish, so only the loading flag is reset.
         */
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
        }

        /**
         * Like the other observers, a failure to clear local data hides loading and is
         * forwarded to shouldShowError.
         */
        override fun onError(t: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = t
        }
    }

    inner class DeleteAccountObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            onDeleteAccountSuccess.value = true
        }

        override fun onError(t: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = t
        }
    }

    inner class DeleteAccountCheckOtpObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            onDeleteAccountCheckSuccess.value = true
        }

        override fun onError(t: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = t
        }
    }

    /**
     * Both callbacks only hide loading. Unlike the other observers, errors are not forwarded to
     * shouldShowError.
     */
    inner class GetUserInfoObserver : DisposableSingleObserver<UserInfoModel>() {
        override fun onSuccess(t: UserInfoModel) {
            shouldShowLoading.value = false
        }

        override fun onError(t: Throwable) {
            shouldShowLoading.value = false
        }
    }
}
