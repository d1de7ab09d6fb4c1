/*
 * Runs a two-page flow for adding a bank account. The first page collects the bank, account number
 * and owner name, then checks them remotely. The second page collects an OTP, which is requested
 * when the view loads and verified before the account is saved. Input handlers write into the
 * shared bankAccount and otp fields and republish the next-button state. Each network call goes
 * through SingleIoThreadScheduler to an inner observer that turns the result into LiveData events.
 * The tokenID saved by SendOtpObserver is passed to resend, validate and insert, so those calls
 * depend on the first send succeeding.
 */
package app.post.android.easy_order.bank_account.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.bank.BankInteractor
import app.post.data.bank.model.BankAccountModel
import app.post.data.bank.model.BankValidationModel
import app.post.data.bank.model.OTPBankModel
import app.post.data.core.exception.BadRequestError
import app.post.data.core.session.Session
import app.post.data.user.UserInteractor

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.isValidText
import com.belviria.kit.extension.getFullError

import io.reactivex.observers.DisposableSingleObserver

class BankAccountDetailEasyOrderViewModel
constructor(val bankInteractor: BankInteractor , val session: Session, val userInteractor: UserInteractor): BaseViewModel(){

    val shouldGoToNextPage = MutableLiveData<Int>()
    val shouldShowSuccess = MutableLiveData<Int>()
    val shouldBackToPreviousPage = MutableLiveData<Int>()
    val shouldShowBankName = MutableLiveData<String>()
    val shouldShowErrorOtp = MutableLiveData<Pair<Boolean , String>>()
    val shouldShowErrorAccountNo = MutableLiveData<Any>()
    val shouldShowEmail = MutableLiveData<String>()
    // The Boolean says whether the button is enabled, and the Int is the page (0 or 1) that the
    // state belongs to, so the view can tell the two pages apart.
    val isEnableNextButton = MutableLiveData<Pair<Boolean,Int>>()

    private val STATE_FIRST_PAGE = 0
    private val STATE_SECOND_PAGE = 1
    // Decides whether onClickSave validates the account or inserts it, and is written only through
    // changeFragmentPosition.
    private var positionFragment: Int = STATE_FIRST_PAGE

    private val bankAccount = BankAccountModel()
    private var otp = ""
    // Stays empty until SendOtpObserver succeeds; resendOTP and insertBankAccount send whatever
    // value it holds at that moment.
    private var tokenID = ""

    fun onViewLoaded(){
        // Since otp is still empty here, this publishes a disabled state for the second page
        // before the OTP request starts.
        validateButtonSecondPage()
        shouldShowLoading.value = true
        shouldShowEmail.value = session.email.orDash()
        sendOtp()
    }

    fun onChangeBankName(bankId: String,bankName: String){
        bankAccount.bankId = bankId
        shouldShowBankName.value = bankName
        validateButtonFirstPage()
    }

    fun onChangeNoRekening(value: String){
        bankAccount.accountNo = value
        validateButtonFirstPage()
    }

    fun onChangeOwnerName(value: String){
        bankAccount.accountName = value
        validateButtonFirstPage()
    }

    fun validateButtonFirstPage(){
        // The !! assertions throw if any of the three fields is still null, so every field must be
        // set before this runs.
        isEnableNextButton.value = Pair((bankAccount.accountName!!.isNotEmpty() && bankAccount.accountNo!!.isNotEmpty() && bankAccount.bankId!!.isNotEmpty()),STATE_FIRST_PAGE)
    }

    fun validateButtonSecondPage(){
        isEnableNextButton.value = Pair((otp.isNotEmpty()),STATE_SECOND_PAGE)
    }

    fun onChangeOTP(value: String){
        this.otp = value
        validateButtonSecondPage()
    }

    fun sendOtp(){
        bankInteractor.sendOtp()
                .compose(SingleIoThreadScheduler())
                .subscribeWith(SendOtpObserver())
                .disposedBy(disposable)
    }

    fun resendOTP(){
        shouldShowLoading.value = true
        bankInteractor.resendOTP(this.tokenID)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(ResendOtpObserver())
                .disposedBy(disposable)
    }

    fun onClickBack(){
        // Toggles between the pages. From page 1 it moves to 0 and clears any OTP error, from page
        // 0 it moves to 1, and the new position is then emitted.
        if(positionFragment != STATE_FIRST_PAGE){
            changeFragmentPosition(STATE_FIRST_PAGE)
            shouldShowErrorOtp.value = Pair(false, "")
        }else{
            changeFragmentPosition(STATE_SECOND_PAGE)
        }
        shouldBackToPreviousPage.value = positionFragment
    }

    fun changeFragmentPosition(position: Int){
        positionFragment = position
    }

    fun onClickSave(){
        if(positionFragment == STATE_FIRST_PAGE){
            // If the account number fails isValidText, no request is made and the string resource
            // id is emitted as the field error instead.
            if(bankAccount.accountNo.isValidText()){
                prepareCheckBankAccount()
            }else {
                shouldShowErrorAccountNo.value = R.string.validate_account_no
            }
        }else{
            insertBankAccount()
        }
    }

    // The OTP is validated first; the account is only saved when that succeeds.
    fun insertBankAccount(){
        shouldShowLoading.value = true
        bankInteractor.validateOTP(tokenID, otp)
                .flatMap {
                    bankInteractor.insertBankAccount(bankAccount, tokenID, otp)
                }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(InsertBankAccountObserver())
                .disposedBy(disposable)
    }

    fun prepareCheckBankAccount(){
        // Unlike the other calls, this does not switch loading on, although ValidateBankAccount
        // switches it off.
        bankInteractor.validateBankAccount(bankAccount)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(ValidateBankAccount())
                .disposedBy(disposable)
    }

    inner class InsertBankAccountObserver : DisposableSingleObserver<BankAccountModel>(){
        override fun onSuccess(t: BankAccountModel) {
            shouldShowLoading.value = false
            // Emits the page that has just finished, here 1. ValidateBankAccount emits 0 after the
            // first page passes.
            shouldGoToNextPage.value = STATE_SECOND_PAGE

        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false;

            // getFullError is called again at each use, and its result is only cast after this
            // type check.
            if(e.getFullError() is BadRequestError){
                // With no field errors the whole error is shown; otherwise fields named
                // account_no or otp are surfaced on their inputs and others as a general error.
                if((e.getFullError() as BadRequestError).errorFields.isNullOrEmpty()){
                    shouldShowError.value = e
                }else{
                    (e.getFullError() as BadRequestError).errorFields?.iterator()?.forEach { field ->
                        when {
                            // An account_no error is shown both on its input and as a general
                            // error.
                            field.name == "account_no" -> {
                                shouldShowErrorAccountNo.value = field.message
                                shouldShowError.value = Throwable(field.message)
                            }
                            field.name == "otp" -> {
                                // The true flag marks the OTP input as invalid; onClickBack later
                                // resets it with false and an empty message.
                                shouldShowErrorOtp.value = Pair(true,field.message.orEmpty())
                            }
                            else -> {
                                shouldShowError.value = Throwable(field.message)
                            }
                        }
                    }
                }

            }else {
                shouldShowError.value = e
            }
        }
    }

    inner class SendOtpObserver : DisposableSingleObserver<OTPBankModel>(){
        override fun onSuccess(t: OTPBankModel) {
            shouldShowLoading.value = false
            shouldShowSuccess.value = R.string.message_send_otp_successfully
            // Keeps the token issued for this OTP so later resend, validation and insert calls can
            // send it.
            tokenID = t.tokenId
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false;
            shouldShowError.value = e
        }
    }

    inner class ResendOtpObserver : DisposableSingleObserver<Unit>(){
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            // A resend reuses the token from the first send and does not replace it.
            shouldShowSuccess.value = R.string.message_send_otp_successfully
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false;
            shouldShowError.value = e
        }
    }

    inner class ValidateBankAccount: DisposableSingleObserver<BankValidationModel>(){
        override fun onSuccess(t: BankValidationModel) {
            shouldShowLoading.value = false
            // Validation success moves the flow forward with the first page's index; the returned
            // model is not read.
            shouldGoToNextPage.value = STATE_FIRST_PAGE
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false;
            shouldShowError.value = e
        }
    }
}
