/*
 * Runs the owner/staff login screen and the outlet picker that follows it. After a login,
 * LoginOwnerOrStaff starts getSync, and GetSync calls checkUserInfo to choose the next screen. On
 * the outlet screen, onViewLoaded loads outlets, onOutletClicked records a choice, and
 * prepareSubmit runs updateUserOutlet, then ownerCheckHasEmployee, then CheckObserver, which picks
 * the home tab. selectedOutlet and outletDatas are shared across these steps, and every Rx chain
 * is tied to the base class's disposable.
 */
package app.post.android.user.login.owner_staff

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.LoginOwnerStaffCompletePayloadBuilder
import app.post.android.analytics.payload.LoginOwnerStaffSuccessPayloadBuilder
import app.post.android.analytics.payload.LoginPayloadBuilder
import app.post.android.analytics.payload.RegisterStartPayloadBuilder
import app.post.android.analytics.payload.SuperPropertiesPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletItemViewModel
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletLoadingViewModel
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletViewModelType
import app.post.data.cashier.cart.CartInteractor
import app.post.data.core.config.Config
import app.post.data.core.extension.ID
import app.post.data.core.extension.realName
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.FCMTokenPref
import app.post.data.core.shared_pref.ForceLogoutPref
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.manage_shop.ManageInteractor
import app.post.data.manage_shop.print_receipt.ReceiptInteractor
import app.post.data.subscription.SubsInteractor
import app.post.data.user.login.LoginInteractor
import app.post.data.user.login.owner.api.request.LoginOwnerBodyModel
import app.post.data.user.login.owner.api.response.LoginOwnerResponseModel
import app.post.data.user.login.owner.model.LoginSelectOutletModel
import app.post.data.user.login.owner.model.LoginUserModel

import com.belviria.kit.extension.toDate
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isOwner

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class LoginOwnerViewModel(
    private val interactor: LoginInteractor,
    private val manageInteractor: ManageInteractor,
    private val analyticManager: AnalyticManager,
    private val subsInteractor: SubsInteractor,
    private val cartInteractor: CartInteractor,
    private val receiptInteractor: ReceiptInteractor,
    private val session: Session,
    private val forceLogoutPref: ForceLogoutPref,
    private val fcmTokenPref: FCMTokenPref,
    private val easyOrderInteractor: EasyOrderInteractor,
    private val firebaseConfig: Config
) : BaseViewModel() {

    /**
     * Id of the chosen outlet; it stays null until a row is clicked or the only outlet is picked
     * automatically.
     */
    private var selectedOutlet: String? = null
    /**
     * Replaced as a whole by OutletObserver; while it is still empty, prepareSubmit finds no match
     * and does nothing.
     */
    private var outletDatas = listOf<LoginSelectOutletModel>()

    val shouldShowNextActivity = MutableLiveData<Boolean>()
    val shouldGotoHomePage = MutableLiveData<String>()
    val loginUserEmail = MutableLiveData<String>()
    val loginUserPassword = MutableLiveData<String>()
    val shouldShowEmailPassError = MutableLiveData<Pair<Int, Int>>()
    val shouldShowDataSelectOutlet = MutableLiveData<List<LoginSelectOutletViewModelType>>()
    val shouldGotoRegisterSuccesPage = MutableLiveData<Boolean>()
    val shouldEnableSubmit = MutableLiveData<Boolean>()
    val shouldGoToRegister = MutableLiveData<Boolean>()
    val onErrorUnauthorized = MutableLiveData<Boolean>()

    fun onViewLoaded() {
        // Submit stays disabled until onOutletClicked receives an item with a non-null id.
        shouldEnableSubmit.value = false
        getOutletsFiltered()
    }

    fun onOutletClicked(itemViewModel: LoginSelectOutletItemViewModel) {
        selectedOutlet = itemViewModel.id
        if (selectedOutlet != null) {
            // Rebuilding every row with the new selectedOutlet is what moves the selection mark to
            // the clicked row.
            populateItemViewModel()
            shouldEnableSubmit.value = true
        }
    }

    fun checkValidationEmail(text: String) {
        // Only stores the text; loginOwnerOrStaff reads it when the request is built.
        loginUserEmail.value = text
    }

    fun checkValidationPassword(text: String) {
        loginUserPassword.value = text
    }

    fun onClickRegister() {
        analyticManager.registerStart(RegisterStartPayloadBuilder())
        shouldGoToRegister.value = true
    }

    fun getSync(){
        interactor.getAccount()
            .flatMap {
                // Analytics run only for a LoginUserModel result, and the success event also needs
                // a non-empty session ID; both are side effects.
                if (it is LoginUserModel) {
                    if (session.ID.isNotEmpty()) {
                        analyticManager.loginOwnerStaffSuccess(
                            LoginOwnerStaffSuccessPayloadBuilder(
                                session.ID,
                                session.realName,
                                session.email,
                                session.phone,
                                session.userType,
                                registerDate = it.createdAt.toDate(),
                                businessName = session.businessName,
                                businessCategory = session.businessCategory,
                            )
                        )
                    }
                    analyticManager.setSuperProperties(
                        SuperPropertiesPayloadBuilder(
                            phone = it.phone,
                            email = it.email,
                        )
                    )
                }
                // Passes the account on unchanged, so the analytics step never alters what flows
                // downstream.
                Single.just(it)
            }
            .flatMap{
                // The remote flag defaults to true, so a missing config value still picks the full
                // syncManagement path.
                val isFullSyncActive = firebaseConfig.getBoolean("enable_fullsync_login",true)
                if (isFullSyncActive)
                    return@flatMap manageInteractor.syncManagement()
                else
                    return@flatMap manageInteractor.getSimplySync()
            }
            .flatMap {
                // Clearing the active cart is the last step, and its Unit result is what GetSync
                // receives.
                cartInteractor.deleteCartActive()
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetSync())
            .disposedBy(disposable)
    }

    fun loginOwnerOrStaff() {
        // Both events fire before the request is sent, so they are recorded even when the login
        // fails.
        analyticManager.login(LoginPayloadBuilder("owner_staff", "complete"))
        analyticManager.loginOwnerStaffComplete(LoginOwnerStaffCompletePayloadBuilder())
        // Loading stays on through the later sync; checkUserInfo or onError turns it off.
        shouldShowLoading.value = true
        interactor.loginOwnerOrStaff(
            LoginOwnerBodyModel(
                loginUserEmail.value ?: "",
                loginUserPassword.value ?: "",
                fcmTokenPref.getToken()
            )
        )
            .compose(SingleIoThreadScheduler())
            .subscribeWith(LoginOwnerOrStaff())
            .disposedBy(disposable)
    }

    /**
     * Returns quietly if no outlet is selected or the selected id is not in outletDatas.
     */
    fun prepareSubmit() {
        val nonNullSelectedOutlet = selectedOutlet
        if (nonNullSelectedOutlet != null) {
            val selectedSubmit = outletDatas.firstOrNull {
                nonNullSelectedOutlet == it.id
            } ?: return

            updateUserOutlet(selectedSubmit.id, selectedSubmit.name)
        }
    }

    private fun getOutletsFiltered() {
        // A single loading row is shown until OutletObserver replaces it.
        populateLoadingItemViewModel()
        subsInteractor.isUserLite()
            .flatMap { isLite ->
                interactor.getOutletsFiltered()
                    .map { list ->
                        // Lite users only get their first outlet
                        if (isLite && list.isNotEmpty()) {
                            return@map listOf(list.firstOrNull() ?: LoginSelectOutletModel())
                        }
                        return@map list
                    }
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OutletObserver())
            .disposedBy(disposable)
    }

    private fun updateUserOutlet(outletId: String, outletName: String) {
        shouldShowLoading.value = true
        // The steps run strictly in order: update the outlet, fetch the queue prefix, then the
        // push-notification config; the middle results are discarded, and any failure skips the
        // rest and reaches UpdateUserOutlet.onError.
        interactor.updateUserOutlet(outletId, outletName)
            .flatMap {
                receiptInteractor.getPrefixQueueAPI()
            }
            .flatMap {
                easyOrderInteractor.getPushNotifOrderConfig()
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateUserOutlet())
            .disposedBy(disposable)
    }

    private fun ownerCheckHasEmployee() {
        // Loading is already on from updateUserOutlet; this keeps it on until CheckObserver
        // finishes.
        shouldShowLoading.value = true
        interactor.checkHasEmployeeAndTrx()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(CheckObserver())
            .disposedBy(disposable)
    }

    private fun populateLoadingItemViewModel() {
        val items = mutableListOf<LoginSelectOutletViewModelType>()
        items.add(LoginSelectOutletLoadingViewModel())
        shouldShowDataSelectOutlet.value = items
    }

    private fun populateItemViewModel() {
        val items = mutableListOf<LoginSelectOutletViewModelType>()
        // Each row is built from the current selectedOutlet, so this must run after the selection
        // changes to refresh the highlight.
        items.addAll(outletDatas.map {
            LoginSelectOutletItemViewModel.create(
                it, selectedOutlet ?: ""
            )
        })
        shouldShowDataSelectOutlet.value = items
    }

    private fun checkUserInfo() {
        shouldShowLoading.value = false
        // An owner whose businessName and businessCategoryId are both empty goes to the
        // register-success page; every other owner, and all non-owners, go to the next activity.
        if (session.userType.isOwner()) {
            if (session.businessName.isEmpty() && session.businessCategoryId.isEmpty()) {
                shouldGotoRegisterSuccesPage.value = true
            } else {
                shouldShowNextActivity.value = true
            }
        } else {
            shouldShowNextActivity.value = true
        }
    }

    inner class OutletObserver : DisposableSingleObserver<List<LoginSelectOutletModel>>() {
        override fun onSuccess(t: List<LoginSelectOutletModel>) {
            outletDatas = t
            // With exactly one outlet the list is skipped and submission starts at once; zero or
            // several outlets are rendered as a list, which is empty for zero.
            if (outletDatas.size == 1) {
                selectedOutlet = outletDatas.firstOrNull()?.id
                prepareSubmit()
            } else {
                populateItemViewModel()
            }
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            // Any load error, not only an authorization failure, raises onErrorUnauthorized.
            onErrorUnauthorized.value = true
        }
    }

    inner class UpdateUserOutlet : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            // The employee check runs only after the outlet update and both config fetches
            // succeed.
            ownerCheckHasEmployee()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class CheckObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            shouldShowLoading.value = false
            // The force-logout flag is cleared on both success and error, once outlet setup has
            // completed.
            forceLogoutPref.setForceLogout(false)
            // Example: true leads to "REPORT" and false to "CASHIER".
            shouldGotoHomePage.value = if (t) "REPORT" else "CASHIER"
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            forceLogoutPref.setForceLogout(false)
            // A failed check still navigates, using "CASHIER" as the fallback tab.
            shouldGotoHomePage.value = "CASHIER"
        }
    }

    inner class LoginOwnerOrStaff :
        DisposableSingleObserver<LoginOwnerResponseModel>() {
        override fun onSuccess(t: LoginOwnerResponseModel) {
            // The response body is unused; success only starts the account sync.
            getSync()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    inner class GetSync : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            checkUserInfo()
        }

        override fun onError(e: Throwable) {
            // Sync errors are not surfaced; navigation proceeds exactly as on success.
            checkUserInfo()
        }
    }
}
