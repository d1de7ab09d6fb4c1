/*
 * Drives a QRIS activation screen that starts from a bank account the shop has already saved. On
 * load it fetches the bank catalogue and the saved accounts, merges them, and keeps the first
 * merged account as the one to activate. Confirming validates that account and registers QRIS with
 * the validated number and name. It then reloads the payment methods before it signals success and
 * logs an analytics event. Results reach the screen only through the LiveData fields and the base
 * class's loading and error fields. onViewLoaded must finish before onClickBtnConfirm; otherwise
 * confirmation works on an empty default BankAccountModel.
 */
package app.post.android.manage_shop.payment_method.qris

import androidx.lifecycle.MutableLiveData
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.qris.QrisActivateCompletePayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.bank.BankInteractor
import app.post.data.bank.mapper.ImageBankMapperToListBankAccount
import app.post.data.bank.model.BankAccountModel
import app.post.data.core.exception.BadRequestError
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.payment_method.model.PaymentMethodDataModel
import app.post.data.payment.PaymentInteractor
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError
import io.reactivex.observers.DisposableSingleObserver

class AutoFilledQrisActivationViewModel(
    val paymentInteractor: PaymentInteractor,
    val bankInteractor: BankInteractor,
    val manageInteractor: ManageInteractor,
    val analyticManager: AnalyticManager,
) : BaseViewModel() {

    val shouldUpdateData = MutableLiveData<BankAccountModel>()
    val shouldCreateQris = MutableLiveData<Boolean>()
    val onSuccessCreateQris = MutableLiveData<Boolean>()
    val shouldGoToOtherBank = MutableLiveData<Boolean>()
    /**
     * Set by GetTokofiBankAccount and read by onClickBtnConfirm, both for validation and for the
     * bankId used in registration.
     */
    var bankAccountModel = BankAccountModel()

    fun onViewLoaded() {
        // Load the saved bank accounts
        getTokofiBankAccount()
    }

    fun onClickBtnConfirm() {
        shouldShowLoading.value = true

        // The steps run strictly in sequence, and a failure at any step skips the rest and goes to
        // CheckBankNumberObserver.onError. The registration result is discarded, and the
        // payment-method list only serves as the success signal.
        bankInteractor
            .validateBankAccount(bankAccountModel)
            .flatMap {
                // The bank id comes from the stored model, while the account number and name come
                // from the validation response.
                paymentInteractor
                    .registerQris(bankAccountModel.bankId, it.accountNo, it.accountName)
            }
            .flatMap {
                return@flatMap manageInteractor.getAllPaymentMethodsSync()
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CheckBankNumberObserver())
            .disposedBy(disposable)
    }

    fun analyticQrisActiveComplete() {
        analyticManager.qrisActivateComplete(QrisActivateCompletePayloadBuilder())
    }

    private fun getTokofiBankAccount() {
        shouldShowLoading.value = true
        // The bank list stays in the closure so the mapper receives both lists together; a failure
        // in either request ends in GetTokofiBankAccount.onError.
        bankInteractor
            .getListBank()
            .flatMap { listBank ->
                bankInteractor.getBankAccounts()
                    .map { listAccounts ->
                        ImageBankMapperToListBankAccount().invoke(
                            listBank, listAccounts
                        )
                    }
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetTokofiBankAccount())
            .disposedBy(disposable)
    }

    inner class GetTokofiBankAccount : DisposableSingleObserver<List<BankAccountModel>>() {
        override fun onSuccess(t: List<BankAccountModel>) {
            shouldShowLoading.value = false
            // An empty merged list means there is no saved account to reuse, so the screen is told
            // to switch to the other-bank flow instead.
            if (t.isNotEmpty()) {
                // Only the first merged account is used: for accounts [A, B], A becomes both the
                // stored model and the displayed data, and B is ignored.
                bankAccountModel = t.firstOrNull() ?: BankAccountModel()
                shouldUpdateData.value = t.firstOrNull()
            } else {
                shouldGoToOtherBank.value = true
            }
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            // A BadRequestError, as unwrapped by getFullError, is treated as a cue to start QRIS
            // creation rather than as a failure. Other errors post their message, or the throwable
            // itself when the message is null.
            if (e.getFullError() is BadRequestError) {
                shouldCreateQris.value = true
            } else {
                shouldShowError.value = e.message ?: e
            }
        }
    }

    inner class CheckBankNumberObserver : DisposableSingleObserver<List<PaymentMethodDataModel>>() {
        override fun onSuccess(t: List<PaymentMethodDataModel>) {
            shouldShowLoading.value = false
            onSuccessCreateQris.value = true
            analyticQrisActiveComplete()
        }

        /**
         * Unlike GetTokofiBankAccount, this posts the throwable itself, not its message.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
