package app.post.android.user.register

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.LoginStartPayloadBuilder
import app.post.android.analytics.payload.RegisterContinuePayloadBuilder
import app.post.android.analytics.payload.RegisterFailedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.RegisterInputMobileClickedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.RegisterNewAccountClickedFailedPayloadBuilder
import app.post.android.analytics.payload.register_revamp.RegisterNewAccountClickedPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.exception.ExtendableIoError
import app.post.data.user.api.request.RegisterBody
import app.post.data.user.api.request.RegisterCheckBody
import app.post.data.user.login.owner.api.response.LoginOwnerResponse
import app.post.data.user.login.LoginInteractor

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.isValidPassword
import com.belviria.kit.extension.isValidPhone

import io.reactivex.observers.DisposableSingleObserver

/**
 * Shared by the phone step (position 0) and the password step (position 1) of RegisterActivity.
 * The account is created with the phone and password only; the business profile is filled in
 * afterwards by RegisterBusinessActivity.
 */
class RegisterViewModel(
    private val loginInteractor: LoginInteractor,
    private val analyticManager: AnalyticManager,
) : BaseViewModel() {

    val isEnableNextButton = MutableLiveData<Boolean>()

    /**
     * An Int is a string resource id (0 hides the error), a String is shown as given.
     */
    val errorPhone = MutableLiveData<Any>()
    val errorPassword = MutableLiveData<Any>()
    val shouldGoToPasswordPage = MutableLiveData<Boolean>()
    val shouldGoToSuccessPage = MutableLiveData<Boolean>()
    val shouldBackToPreviousPage = MutableLiveData<Int>()
    val shouldGoToLoginOwnerStaffActivity = MutableLiveData<Event<String>>()

    var phone: String = ""
        set(value) {
            field = value
            errorPhone.value = 0
            validateButton()
        }

    var password: String = ""
        set(value) {
            field = value
            errorPassword.value = 0
            validateButton()
        }

    private var fragmentPosition = 0

    fun changeFragmentPosition(position: Int) {
        fragmentPosition = position
        validateButton()
    }

    fun analyticLoginStart() {
        analyticManager.loginStart(LoginStartPayloadBuilder())
    }

    /**
     * Phone step: a well-formed number goes on to the password step.
     */
    fun onClickNext() {
        if (!phone.isValidPhone()) {
            errorPhone.value = R.string.validate_phone
            return
        }
        errorPhone.value = 0
        analyticManager.registerInputMobileClicked(RegisterInputMobileClickedPayloadBuilder())
        analyticManager.registerContinue(RegisterContinuePayloadBuilder())
        shouldGoToPasswordPage.value = true
    }

    /**
     * Password step: the server checks phone and password first, then creates the account, whose
     * token is stored by LoginInteractor.register.
     */
    fun register() {
        if (!password.isValidPassword()) {
            errorPassword.value = R.string.validate_password
            return
        }
        errorPassword.value = 0
        analyticManager.registerNewAccountClicked(RegisterNewAccountClickedPayloadBuilder())
        shouldShowLoading.value = true
        loginInteractor.checkRegister(RegisterCheckBody(phone = phone, password = password, email = ""))
            .flatMap {
                loginInteractor.register(
                    RegisterBody(
                        businessName = "",
                        phone = phone,
                        password = password,
                        email = "",
                        areaId = "",
                        businessCategoryId = "",
                        businessCategory = ""
                    )
                )
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(RegisterObserver())
            .disposedBy(disposable)
    }

    /**
     * Position 1 goes back to the phone step (0), position 0 leaves the screen (1).
     */
    fun onClickBack() {
        if (fragmentPosition == 1) {
            changeFragmentPosition(0)
            shouldBackToPreviousPage.value = 0
        } else {
            shouldBackToPreviousPage.value = 1
        }
    }

    private fun validateButton() {
        isEnableNextButton.value = if (fragmentPosition == 0) phone.isNotEmpty() else password.isNotEmpty()
    }

    inner class RegisterObserver : DisposableSingleObserver<LoginOwnerResponse>() {
        override fun onSuccess(t: LoginOwnerResponse) {
            shouldShowLoading.value = false
            shouldGoToSuccessPage.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            val message = (e.fullError as? ExtendableIoError)?.errorMessage ?: e.message.orEmpty()
            analyticManager.registerFailed(RegisterFailedPayloadBuilder(message))
            analyticManager.registerNewAccountClickedFailed(RegisterNewAccountClickedFailedPayloadBuilder(message))
            // A phone that already has an account goes back to the phone step, which sends the
            // user to log in with it.
            if ((e.fullError as? ExtendableIoError)?.code == "user_phone_already_registered") {
                onClickBack()
                errorPhone.value = message
                shouldGoToLoginOwnerStaffActivity.value = Event(phone)
            }
            shouldShowError.value = e
        }
    }
}
