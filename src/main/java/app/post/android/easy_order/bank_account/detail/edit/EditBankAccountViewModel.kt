/*
 * Drives a screen where the user picks a bank and types an account number, checks that account
 * through the bank interactor, and posts each result to LiveData fields the view observes. The
 * input setters store their values and recompute whether the button is enabled. Both requests run
 * on SingleIoThreadScheduler and are added to the base class's disposable. A successful check
 * fills one shared bankAccountVerified object; when the check starts from onClickButton, that
 * object is also emitted with the OTP token ID from setLastOTPTokenID.
 */
package app.post.android.easy_order.bank_account.detail.edit

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.bank.BankInteractor
import app.post.data.bank.model.BankAccountModel
import app.post.data.bank.model.BankModel
import app.post.data.bank.model.BankValidationModel
import app.post.design.qris.model.QrisBankModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isValidText

import io.reactivex.observers.DisposableSingleObserver

class EditBankAccountViewModel(
    private val bankInteractor: BankInteractor
):BaseViewModel(){
    val shouldShowErrorBankMessage = MutableLiveData<Boolean>()
    val shouldShowSuccessBankMessage = MutableLiveData<BankAccountModel>()
    val shouldShowErrorBankNumber = MutableLiveData<Int>()
    val shouldShowListBank = MutableLiveData<List<QrisBankModel>>()
    val onSuccessRegister = MutableLiveData<Boolean>()
    val shouldEnableButton = MutableLiveData<Boolean>()
    val shouldShowLoadingVerification = MutableLiveData<Boolean>()
    /**
     * The token is read only when a check succeeds, so setLastOTPTokenID must be called before
     * verification starts.
     */
    val shouldGoToOTPpage = MutableLiveData<Pair<BankAccountModel,String>>()

    /**
     * Cached after the first successful fetch, so onClickBank goes to the network only while this
     * list is empty.
     */
    private var listBank: List<BankModel> =  listOf()
    private var selectedBank = BankModel()
    private var bankNumber: String =  ""
    /**
     * One instance is reused across checks: each success overwrites its fields, and both the
     * success and OTP LiveData emit this same object.
     */
    private var bankAccountVerified = BankAccountModel()
    private var lastOTPTokenID = ""

    fun onSelectedBank(bankModel: BankModel){
        selectedBank = bankModel
        onValidateButton()
    }

    fun onChangeNoBank(number: String){
        bankNumber = number
        onValidateButton()
    }

    fun setLastOTPTokenID(value: String){
        lastOTPTokenID = value
    }

    // When shouldUpdate is true, a successful verification continues to the OTP page
    fun checkBankNumber(shouldUpdate: Boolean = false){
        // With no bank selected the call returns silently and posts neither loading nor an error.
        if(selectedBank.id.isNotEmpty()){
            if(bankNumber.isValidText()){
                shouldShowLoadingVerification.value = true
                bankInteractor.validateBankAccount(
                    BankAccountModel(
                        bankId = selectedBank.id,
                        accountNo = bankNumber
                    )
                )
                    .compose(SingleIoThreadScheduler())
                    .subscribeWith(CheckBankNumberObserver(shouldUpdate))
                    .disposedBy(disposable)
            } else {
                shouldShowErrorBankNumber.value = R.string.bank_number_validation
            }
        }
    }

    fun onClickBank(){
        if(listBank.isNotEmpty()){
            // Flags the entry whose id matches the current selection, so reopening the list after
            // picking a bank shows that bank as selected.
            shouldShowListBank.value = (listBank.map { QrisBankModel(it.id,it.name, it.imageUrl, it.id == selectedBank.id) })
        } else {
            getBankList()
        }
    }

    fun onValidateButton(){
        // Checks only isNotEmpty, so the button can be enabled for a number that isValidText still
        // rejects.
        shouldEnableButton.value = selectedBank.id.isNotEmpty() && bankNumber.isNotEmpty()
    }

    fun onClickButton(bankAccountID: String){
        // Set before verification so that the success observer keeps this ID on the account passed
        // to the OTP page.
        bankAccountVerified.id = bankAccountID
        if(bankNumber.isValidText()){
            checkBankNumber(true)
        } else {
            shouldShowErrorBankNumber.value = R.string.bank_number_validation
        }
    }

    private fun getBankList(){
        shouldShowLoading.value = true
        bankInteractor.getListBank()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetListBankObserver())
            .disposedBy(disposable)
    }

    inner class CheckBankNumberObserver(var shouldUpdate: Boolean):DisposableSingleObserver<BankValidationModel>(){
        override fun onSuccess(t: BankValidationModel) {
            shouldShowLoadingVerification.value = false
            bankAccountVerified.also {
                it.bankId = selectedBank.id
                it.imageUrl = selectedBank.imageUrl
                // The account number and name come from the validation response, not from the
                // typed bankNumber.
                it.accountNo = t.accountNo
                it.accountName = t.accountName
            }
            shouldShowSuccessBankMessage.value = bankAccountVerified
            if(shouldUpdate) {
                shouldGoToOTPpage.value = Pair(bankAccountVerified,lastOTPTokenID)
            }
        }

        override fun onError(e: Throwable) {
            shouldShowLoadingVerification.value = false
            shouldShowErrorBankMessage.value = true
        }

    }

    inner class GetListBankObserver:DisposableSingleObserver<List<BankModel>>(){
        override fun onSuccess(t: List<BankModel>) {
            shouldShowLoading.value = false
            listBank = t
            shouldShowListBank.value = (listBank.map { QrisBankModel(it.id,it.name, it.imageUrl, it.id == selectedBank.id) })
        }

        override fun onError(e: Throwable) {
            // On failure listBank stays as it was, so a later onClickBank retries the fetch.
            shouldShowError.value = e
            shouldShowLoading.value = false
        }

    }
}
