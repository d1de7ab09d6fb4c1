/*
 * Decides whether the QRIS banner is shown, and what a tap on it leads to. On load, it asks the
 * manage interactor whether QRIS is already registered and hides the banner if so. A tap checks
 * the session first. Non-owners get an error string resource, and owners without an email are sent
 * to email registration. Owners with an email trigger a bank account fetch, and its success
 * signals that QRIS registration can start. Both requests go through SingleIoThreadScheduler and
 * are tied to the base class disposable. Results reach the view only through the LiveData fields
 * set in the observer callbacks.
 */
package app.post.android.qris_banner

import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.bank.BankInteractor
import app.post.data.bank.model.BankAccountModel
import app.post.data.core.session.Session
import app.post.data.manage_shop.ManageInteractor
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isOwner
import io.reactivex.observers.DisposableSingleObserver

class QrisBannerViewModel(
        private val manageInteractor: ManageInteractor,
        private val bankInteractor: BankInteractor,
        private val session: Session
) : BaseViewModel() {

    /**
     * Set to true only when the bank account request succeeds; the list is not inspected, so an
     * empty list still leads to registration.
     */
    val shouldRegisterQRIS = MutableLiveData<Boolean>()
    val shouldHideQrisBanner = MutableLiveData<Boolean>()
    val shouldRegisEmail = MutableLiveData<Boolean>()

    fun onViewLoaded() {
        checkRegisteredQris()
    }

    fun onClickBanner() {
        if (session.userType.isOwner()) {
            // An empty email string sends the owner to email registration rather than starting the
            // bank request.
            if (session.email.isNotEmpty()) {
                getTokofiBankAccount()
            } else {
                shouldRegisEmail.value = true
            }
        } else {
            shouldShowError.value = R.string.error_unintegrated_qris
        }
    }

    private fun getTokofiBankAccount() {
        // Both callbacks of GetTokofiBankAccount set this back to false, so loading ends on
        // success and on failure.
        shouldShowLoading.value = true

        bankInteractor.getBankAccounts()
                .compose(SingleIoThreadScheduler())
                .subscribeWith(GetTokofiBankAccount())
                .disposedBy(disposable)
    }

    private fun checkRegisteredQris() {
        manageInteractor.isRegisteredQris()
                .compose(SingleIoThreadScheduler())
                .subscribeWith(CheckRegisteredQris())
                .disposedBy(disposable)
    }

    inner class GetTokofiBankAccount : DisposableSingleObserver<List<BankAccountModel>>() {
        override fun onSuccess(bankAccounts: List<BankAccountModel>) {
            shouldShowLoading.value = false
            shouldRegisterQRIS.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class CheckRegisteredQris : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(hasRegisteredQris: Boolean) {
            // When the check reports true the banner is hidden, and when it reports false the
            // banner stays visible.
            shouldHideQrisBanner.value = hasRegisteredQris
        }

        override fun onError(e: Throwable) {
            /** if failed, should show banner */
            shouldHideQrisBanner.value = false
        }
    }
}
