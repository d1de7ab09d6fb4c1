/*
 * Drives the OTP screen that confirms a bank account edit. onViewLoaded fills one shared update
 * body and requests an OTP at once, and the send observer stores the returned token ID in that
 * body. onUpdateOTP adds the typed code, and updateBankAccount submits the whole body. Results
 * reach the view only through the LiveData fields, and each request is added to the inherited
 * disposable container.
 */
package app.post.android.easy_order.bank_account.detail.edit.otp

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.bank.BankInteractor
import app.post.data.bank.api.request.BankAccountUpdateBody
import app.post.data.bank.api.response.OTPBankResponse
import app.post.data.core.exception.BadRequestError
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError

import io.reactivex.observers.DisposableSingleObserver

class EditBankAccountOTPViewModel(
    private val bankInteractor: BankInteractor,
    private val session: Session,
    private val ntpClock: NTPClock
) : BaseViewModel() {
    val shouldUpdatePhone = MutableLiveData<String>()
    val shouldUpdateTimer = MutableLiveData<Long>()
    val shouldShowSuccessDialog = MutableLiveData<Boolean>()
    val shouldEnableButton = MutableLiveData<Boolean>()
    val shouldShowLoadingOTP = MutableLiveData<Boolean>()
    val shouldEnableResendOTP = MutableLiveData<Boolean>()
    val shouldShowOTPSuccess = MutableLiveData<Int>()
    val shouldShowOTPError = MutableLiveData<Int>()
    val shouldBackToPreviousPage = MutableLiveData<String>()

    /**
     * One request body is reused for the whole screen. onViewLoaded, the OTP observer and
     * onUpdateOTP all write to it, so updateBankAccount sends whatever they last wrote.
     */
    private var bankAccount = BankAccountUpdateBody()
    private var bankAccountID = ""

    fun onViewLoaded(
        bankID: String,
        bankAccountID: String,
        bankAccountNo: String,
        bankAccountName: String,
        lastOTPTokenID: String
    ) {
        this.bankAccountID = bankAccountID
        bankAccount.apply {
            this.bankId = bankID
            this.accountName = bankAccountName
            this.accountNo = bankAccountNo
            // Seeded with the token passed in, so that token stays in the body until a successful
            // OTP response replaces it.
            this.updateBankAccountTokenID = lastOTPTokenID
        }
        shouldUpdatePhone.value = session.phone
        // The first OTP send starts as soon as the screen loads, with no user action.
        sendBankAccountOTP()
    }

    fun sendBankAccountOTP() {
        shouldShowLoadingOTP.value = true
        bankInteractor.sendOTPUpdateBankAccount(bankAccountID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SendBankAccountOTP())
            .disposedBy(disposable)
    }

    fun onBackToPreviousPage() {
        // Emits the current token ID for the view, either the one seeded at load or the one from
        // the latest successful send.
        shouldBackToPreviousPage.value = bankAccount.updateBankAccountTokenID
    }

    fun onUpdateOTP(value: String) {
        this.bankAccount.otp = value
        // Any non-empty code enables submit, because no length or format check is made here.
        shouldEnableButton.value = value.isNotEmpty()
    }

    fun setEnableResendOTP() {
        shouldEnableResendOTP.value = true
    }

    fun updateBankAccount() {
        // An empty token means no token was passed in and no send has succeeded, so the user is
        // asked to resend instead of submitting.
        if (bankAccount.updateBankAccountTokenID.isEmpty()) {
            shouldShowOTPError.value = R.string.error_resend_otp_again
        } else {
            shouldShowLoading.value = true
            bankInteractor.updateBankAccount(bankAccountID, bankAccount)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(UpdateBankAccountObserver())
                .disposedBy(disposable)
        }
    }

    inner class SendBankAccountOTP : DisposableSingleObserver<OTPBankResponse>() {
        override fun onSuccess(t: OTPBankResponse) {
            shouldShowLoadingOTP.value = false
            // Replaces any earlier token, so the next updateBankAccount call uses the token from
            // the latest successful send.
            this@EditBankAccountOTPViewModel.bankAccount.updateBankAccountTokenID = t.tokenId
            shouldShowOTPSuccess.value = R.string.message_success_send_otp
            // Resend countdown in milliseconds
            shouldUpdateTimer.value = 60000L
        }

        override fun onError(e: Throwable) {
            shouldShowLoadingOTP.value = false
            // Bad-request errors go through the generic error channel, and any other failure shows
            // the fixed cannot-send message.
            if (e.fullError is BadRequestError) {
                shouldShowError.value = e
            } else {
                shouldShowOTPError.value = R.string.error_cant_sent_otp
            }
            // Resend is re-enabled after every failure. After a success it stays as it is until
            // setEnableResendOTP is called from outside.
            setEnableResendOTP()
        }
    }

    inner class UpdateBankAccountObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            this@EditBankAccountOTPViewModel.shouldShowSuccessDialog.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
