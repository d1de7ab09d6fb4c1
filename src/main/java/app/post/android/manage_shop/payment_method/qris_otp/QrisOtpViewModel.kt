/*
 * Runs the OTP step of updating the QRIS bank account. onViewLoaded puts the bank details and last
 * token into qrisUpdateModel, shows the session phone and asks for an OTP. SendOTPQrisObserver
 * then stores the returned token and starts the timer, or reports the error and enables resend.
 * The OTP text from onUpdateOTP goes into the same model, which updateQris submits only when it
 * holds a token; UpdateQrisObserver reports the outcome. onViewLoaded must run first, because it
 * replaces the model that every other method reads or changes.
 */
package app.post.android.manage_shop.payment_method.qris_otp

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.exception.BadRequestError
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.qris.api.response.OTPQrisResponse
import app.post.data.payment.qris.model.QrisUpdateModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError

import io.reactivex.observers.DisposableSingleObserver

class QrisOtpViewModel(
    private val session: Session,
    private val paymentInteractor: PaymentInteractor,
    private val ntpClock: NTPClock
) : BaseViewModel() {

    val shouldUpdatePhone = MutableLiveData<String>()
    val shouldUpdateTimer = MutableLiveData<Long>()
    val shouldShowSuccessDialog = MutableLiveData<Boolean>()
    val shouldEnableButton = MutableLiveData<Boolean>()
    val shouldShowLoadingOTP = MutableLiveData<Boolean>()
    val shouldEnableResendOTP = MutableLiveData<Boolean>()
    val shouldShowOTPSuccess = MutableLiveData<Int>()
    val shouldBackToPreviousPage = MutableLiveData<String>()

    /**
     * One mutable request model shared by all methods. onViewLoaded replaces it whole, then
     * onUpdateOTP and SendOTPQrisObserver change single fields.
     */
    private var qrisUpdateModel = QrisUpdateModel()

    fun onViewLoaded(
        bankID: String,
        bankAccountNo: String,
        bankAccountName: String,
        lastOTPTokenID: String
    ) {
        // Rebuilding drops any OTP typed before. The token stays lastOTPTokenID until a send
        // succeeds.
        qrisUpdateModel = QrisUpdateModel(
            bankID = bankID,
            bankAccountNo = bankAccountNo,
            bankAccountName = bankAccountName,
            updateQrisBankAccountTokenID = lastOTPTokenID
        )

        shouldUpdatePhone.value = session.phone

        // An OTP is requested on every load, so loading the view again sends another one.
        sendOTPQris()
    }

    fun onUpdateOTP(otp: String) {
        qrisUpdateModel.otp = otp
        // Only emptiness gates the button: "1" enables it and "" disables it.
        shouldEnableButton.value = otp.isNotEmpty()
    }

    fun onBackToPreviousPage() {
        // After a successful send this is the new token rather than lastOTPTokenID.
        shouldBackToPreviousPage.value = qrisUpdateModel.updateQrisBankAccountTokenID
    }

    fun updateQris() {
        // An empty token means neither the loaded token nor a successful send gave one, so nothing
        // is submitted.
        if (qrisUpdateModel.updateQrisBankAccountTokenID.isEmpty()) {
            shouldShowError.value = R.string.error_resend_otp_again
        } else {
            // UpdateQrisObserver clears this flag on both success and error.
            shouldShowLoading.value = true
            paymentInteractor.updateQrisBankAccount(qrisUpdateModel)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(UpdateQrisObserver())
                .disposedBy(disposable)
        }
    }

    /**
     * Also called after a failed send, in SendOTPQrisObserver.onError.
     */
    fun setEnableResendOTP() {
        shouldEnableResendOTP.value = true
    }

    fun sendOTPQris() {
        // Uses its own flag, separate from shouldShowLoading, which updateQris uses.
        shouldShowLoadingOTP.value = true
        paymentInteractor.sendOTPQrisBankAccount()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SendOTPQrisObserver())
            .disposedBy(disposable)
    }

    inner class UpdateQrisObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldShowSuccessDialog.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            // shouldShowError takes both a Throwable here and a string resource id in updateQris.
            shouldShowError.value = e
        }
    }

    inner class SendOTPQrisObserver : DisposableSingleObserver<OTPQrisResponse>() {
        override fun onSuccess(t: OTPQrisResponse) {
            shouldShowLoadingOTP.value = false
            shouldShowOTPSuccess.value = R.string.message_success_send_otp
            // Replaces the token, so the next updateQris submits with the latest one.
            qrisUpdateModel.updateQrisBankAccountTokenID = t.tokenId
            // The same fixed value of 60000 is posted after every successful send.
            shouldUpdateTimer.value = 60000L
        }

        override fun onError(e: Throwable) {
            // A BadRequestError is shown as itself, and any other failure gets the generic
            // can't-send message.
            if (e.getFullError() is BadRequestError) {
                shouldShowError.value = e
            } else {
                shouldShowError.value = R.string.error_cant_sent_otp
            }
            shouldShowLoadingOTP.value = false
            // Resend is enabled here only on failure. After a success it waits for an outside call
            // to setEnableResendOTP.
            setEnableResendOTP()
        }

    }
}
