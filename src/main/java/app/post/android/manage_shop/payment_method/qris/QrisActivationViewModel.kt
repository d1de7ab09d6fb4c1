/*
 * Backs a form for activating or editing QRIS in which the user picks a bank and types an account
 * number. Every change re-evaluates whether the confirm button is enabled. Confirming validates
 * the number with the bank service, and a success shows the verified owner name. For a new
 * activation it then registers QRIS; for an edit it emits an OTP navigation event carrying the
 * update payload and the last stored token. The observers share the private fields, so isEdit, the
 * selected bank and lastOTPTokenID must be set before a validation completes.
 */
package app.post.android.manage_shop.payment_method.qris

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.bank.BankInteractor
import app.post.data.bank.model.BankAccountModel
import app.post.data.bank.model.BankModel
import app.post.data.bank.model.BankValidationModel
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.payment_method.model.PaymentMethodDataModel
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.qris.model.QrisUpdateModel
import app.post.design.qris.model.QrisBankModel
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isValidText
import io.reactivex.observers.DisposableSingleObserver

class QrisActivationViewModel(
    private val bankInteractor: BankInteractor,
    private val manageInteractor: ManageInteractor,
    private val paymentInteractor: PaymentInteractor
) : BaseViewModel() {

    /**
     * Written only by onClickButton and read in CheckBankNumberObserver to choose between the OTP
     * page and direct registration.
     */
    private var isEdit = false
    val shouldShowErrorBankMessage = MutableLiveData<Boolean>()
    val shouldShowSuccessBankMessage = MutableLiveData<BankAccountModel>()
    val shouldShowErrorBankNumber = MutableLiveData<Int>()
    val shouldShowListBank = MutableLiveData<List<QrisBankModel>>()
    val onSuccessRegister = MutableLiveData<Boolean>()
    val shouldEnableButton = MutableLiveData<Boolean>()
    val shouldShowLoadingVerification = MutableLiveData<Boolean>()
    val shouldGoToOTPpage = MutableLiveData<Pair<QrisUpdateModel, String>>()

    /**
     * Filled by the first successful fetch. onClickBank requests the list from the network again
     * only while this is empty.
     */
    private var listBank = listOf<BankModel>()
    private var selectedBank = BankModel()
    /**
     * Raw input. onValidateButton only needs it to be non-empty, while checkBankNumber and
     * onClickButton also require isValidText.
     */
    private var bankNumber = ""
    /**
     * Holds the result of the last successful validation. registerQris takes the account name from
     * here, so before any validation it uses the name of a default BankAccountModel.
     */
    private var bankAccountVerified = BankAccountModel()
    /**
     * Sent alongside the update payload to the OTP page, and empty until setLastOTPTokenID is
     * called.
     */
    private var lastOTPTokenID = ""

    fun onSelectedBank(bankModel: BankModel) {
        selectedBank = bankModel
        onValidateButton()
    }

    fun onChangeNoBank(number: String) {
        bankNumber = number
        onValidateButton()
    }

    fun setLastOTPTokenID(value: String){
        lastOTPTokenID = value
    }

    /**
     * Does nothing when no bank is selected. With shoudRegister false, it only shows the
     * verification result and goes no further.
     */
    fun checkBankNumber(shoudRegister: Boolean = false) {
        if (selectedBank.id.isNotEmpty()) {
            if (bankNumber.isValidText()) {
                shouldShowLoadingVerification.value = true
                // Only the bank id and the typed number are sent; the owner name comes back in the
                // validation result.
                bankInteractor.validateBankAccount(BankAccountModel(bankId = selectedBank.id, accountNo = bankNumber))
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(CheckBankNumberObserver(shoudRegister))
                    .disposedBy(disposable)
            } else {
                shouldShowErrorBankNumber.value = R.string.bank_number_validation
            }
        }
    }

    fun registerQris() {
        shouldShowLoading.value = true
        // The number is read from the current field, and the name from the last verified account.
        paymentInteractor.registerQris(selectedBank.id, bankNumber, bankAccountVerified.accountName)
            .flatMap {
                return@flatMap manageInteractor.getAllPaymentMethodsSync()
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(RegisterQrisObserver())
            .disposedBy(disposable)
    }

    fun onClickBank() {
        if (listBank.isNotEmpty()) {
            // Builds the list from the cache and flags the entry whose id equals selectedBank.id,
            // so reopening the list keeps the current choice highlighted.
            shouldShowListBank.value = listBank.map {
                QrisBankModel(
                    it.id, it.name, it.imageUrl,
                    it.id == selectedBank.id
                )
            }
        } else {
            getBankList()
        }
    }

    fun onValidateButton() {
        shouldEnableButton.value = selectedBank.id.isNotEmpty() && bankNumber.isNotEmpty()
    }

    /**
     * Checks the number's format here. The bank check happens inside checkBankNumber, which
     * returns silently when no bank is chosen.
     */
    fun onClickButton(isEdit :Boolean) {
        this.isEdit = isEdit
        if (bankNumber.isValidText()) {
            checkBankNumber(true)
        } else {
            shouldShowErrorBankNumber.value = R.string.bank_number_validation
        }
    }

    private fun getBankList() {
        shouldShowLoading.value = true
        bankInteractor
            .getListBank()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetListBankObserver())
            .disposedBy(disposable)
    }

    inner class GetListBankObserver : DisposableSingleObserver<List<BankModel>>() {
        override fun onSuccess(t: List<BankModel>) {
            shouldShowLoading.value = false
            // Caches the list so that later onClickBank calls reuse it without another request.
            listBank = t
            shouldShowListBank.value = listBank.map {
                QrisBankModel(
                    it.id, it.name, it.imageUrl,
                    it.id == selectedBank.id
                )
            }
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            shouldShowLoading.value = false
        }
    }

    inner class CheckBankNumberObserver(var shoudRegister: Boolean) :
        DisposableSingleObserver<BankValidationModel>() {
        override fun onSuccess(t: BankValidationModel) {
            shouldShowLoadingVerification.value = false
            // The verified model has no bankId; it keeps only the number and name from the
            // response plus the selected bank's image.
            bankAccountVerified = BankAccountModel(
                accountNo = t.accountNo,
                accountName = t.accountName,
                imageUrl = selectedBank.imageUrl
            )
            shouldShowSuccessBankMessage.value = bankAccountVerified

            // With shoudRegister true, an edit stops at the OTP event, where the update payload
            // carries the validated number and name, and a new activation registers immediately.
            if (shoudRegister) {
                if (isEdit) {
                    shouldGoToOTPpage.value = Pair(QrisUpdateModel(selectedBank.id, t.accountNo, t.accountName), lastOTPTokenID)
                } else {
                    registerQris()
                }
            }
        }

        /**
         * Every validation failure collapses to a single boolean flag. Only the verification
         * spinner is reset, because the general loading flag was never raised.
         */
        override fun onError(e: Throwable) {
            shouldShowLoadingVerification.value = false
            shouldShowErrorBankMessage.value = true
        }
    }

    inner class RegisterQrisObserver : DisposableSingleObserver<List<PaymentMethodDataModel>>() {
        override fun onSuccess(t: List<PaymentMethodDataModel>) {
            shouldShowLoading.value = false
            onSuccessRegister.value = true
        }

        /**
         * A failure in either registration or the payment-method reload ends here and shows the
         * throwable.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
