/*
 * Holds the forgot-password state, namely the phone text as typed and the outcome of a reset-token
 * request run through LoginInteractor on the IO scheduler, with results published to LiveData for
 * the activity.
 */
package app.post.android.user.login.forgot_pass

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.user.login.LoginInteractor
import app.post.data.user.login.forgot_pass.api.request.ForgotPassBodyModel
import app.post.data.user.login.forgot_pass.api.response.ForgotPassResponseModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver

class ForgotPassViewModel(private val interactor: LoginInteractor) : BaseViewModel() {

    val shouldShowOTP = MutableLiveData<Pair<String, ForgotPassResponseModel>>()

    val forgotPassUserPhone = MutableLiveData<String>()

    fun checkValidationPhone(text: String) { forgotPassUserPhone.value = text }

    fun resetPassToken(username: String) {
        // Loading is raised before subscribing, and both observer callbacks lower it again, so the
        // dialog never stays up after either outcome.
        shouldShowLoading.value = true
        interactor.resetPassToken(ForgotPassBodyModel(username))
                .compose(SingleIoThreadScheduler())
                .subscribeWith(ResetPassToken(username))
                .disposedBy(disposable)
    }

    /**
     * Capturing the username per request pairs each response with the number actually sent, even
     * if the field changes while the call is running.
     */
    inner class ResetPassToken(val username: String) : DisposableSingleObserver<ForgotPassResponseModel>() {
        override fun onSuccess(t: ForgotPassResponseModel) {
            shouldShowOTP.value = Pair(username, t)
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
