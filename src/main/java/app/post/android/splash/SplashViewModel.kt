/*
 * Decides where the app goes after the splash screen by checking update rules from remote config,
 * then loading the stored user and routing by role. Control runs from onViewLoaded through
 * prepareCheckAppVersion, or straight to getDataUser, then UserObserver, prepareUser and, for
 * owners or staff with an outlet, checkEmployeeAndTransaction and CheckObserver. Each step posts
 * its outcome to a LiveData field the view observes, and the view calls back through
 * onCancelUpdate or onShowDownload. The parsed update config in model is shared by those
 * callbacks, so prepareCheckAppVersion must run first for them to see remote values.
 */
package app.post.android.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.LoginCashierSucceessPayloadBuilder
import app.post.android.analytics.payload.LoginOwnerStaffSuccessPayloadBuilder
import app.post.android.core.deeplink.DeepLinkManager
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.core.extension.getRealName
import app.post.data.core.force_update.ForceSoftUpdateRemoteConfigModel
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CoachmarkPref
import app.post.data.core.shared_pref.DataDogInfoPref
import app.post.data.user.UserInteractor
import app.post.data.user.login.LoginInteractor
import app.post.data.user.model.UserModel
import com.google.gson.Gson
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isCashier
import com.belviria.kit.extension.isLowerThan
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.isStaff
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit
import kotlin.Pair

class SplashViewModel(
        private val userInteractor: UserInteractor,
        private val loginInteractor: LoginInteractor,
        private val analyticManager: AnalyticManager,
        private val deepLinkManager: DeepLinkManager,
        private val coachmarkPref: CoachmarkPref,
        private val dataDogInfoPref: DataDogInfoPref,
        private val firebaseConfig: Config,
        private val session: Session
) : BaseViewModel(), DefaultLifecycleObserver {


    /**
     * Set only by UserObserver.onSuccess; prepareUser does nothing while this is null.
     */
    private var userModel: UserModel? = null

    val shouldGotoOnBoarding: MutableLiveData<Boolean> = MutableLiveData()
    val shouldGotoOnOutlet: MutableLiveData<Boolean> = MutableLiveData()
    val shouldGotoRegisterSuccesPage: MutableLiveData<Boolean> = MutableLiveData()
    val shouldExecuteDeeplink: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the landing tab name: "REPORT" or "CASHIER".
     */
    val shouldGotoOnHomePage: MutableLiveData<String> = MutableLiveData()
    /**
     * first is always true when posted; second tells the dialog whether the check was
     * developer-triggered.
     */
    val shouldShowSoftUpdateDialog = MutableLiveData<Pair<Boolean, Boolean>>()
    val shouldShowForceUpdateDialog = MutableLiveData<Boolean>()
    val shouldCloseApp = MutableLiveData<Boolean>()

    /**
     * Stays default-constructed until prepareCheckAppVersion parses non-empty remote JSON.
     */
    var model = ForceSoftUpdateRemoteConfigModel()

    fun trackOpenApp() {
        analyticManager.openApp()
    }

    fun onViewLoaded() {

        // A true remote flag skips every update check and goes straight to loading the user.
        if (!firebaseConfig.getBoolean("should_ignore_update")) {
            prepareCheckAppVersion()
        } else {
            getDataUser()
        }
    }

    private val appVersion = "POST Version v1.47.2"

    /**
     * Logs and stores the version only when it differs, ignoring case, from the stored one, so
     * each new version is logged once; a missing stored value counts as different.
     */
    fun recordAppVerionDataDog() {
        if (!appVersion.equals(dataDogInfoPref.getRecordedAppVersion(), true)) {
            dataDogInfoPref.setRecordedAppVersion(appVersion)
            TimberUtil.customLogInfo("APP_VERSION", appVersion)
        }
    }

    /**
     * Force update wins: the force dialog is posted with isDeveloperTriggered as its value, so on
     * normal startup it is posted as false. If only isDeveloperTriggered is true, nothing is
     * posted and user loading does not start.
     */
    fun prepareCheckAppVersion(isDeveloperTriggered: Boolean = false) {
        val jsonData = firebaseConfig.getString("force_soft_update")
        // An empty config string keeps whatever model already holds.
        if (jsonData.isNotEmpty()) {
            model = Gson().fromJson(jsonData, ForceSoftUpdateRemoteConfigModel::class.java)
        }

        if (model.forceUpdate || isDeveloperTriggered) {
            if (model.forceUpdate) {
                shouldShowForceUpdateDialog.value = isDeveloperTriggered
            }
        } else {
            // Example: with recommendedVersion "1.48.0", if isLowerThan reports the literal as
            // lower, the soft dialog is posted; otherwise startup goes on to load the user.
            if ("1.47.2".isLowerThan(model.recommendedVersion)) {
                shouldShowSoftUpdateDialog.value = Pair(true, isDeveloperTriggered)
            } else {
                getDataUser()
            }
        }
    }

    /**
     * Cancelling a forced update closes the app, while cancelling a soft update resumes startup.
     */
    fun onCancelUpdate() {
        if (model.forceUpdate) {
            shouldCloseApp.value = true
        } else {
            getDataUser()
        }
    }

    /**
     * During a forced update the loading indicator is left as it is.
     */
    fun onShowDownload(isDownloading: Boolean) {
        if (!model.forceUpdate) {
            shouldShowLoading.value = isDownloading
        }
    }

    /**
     * The result goes to UserObserver, and the subscription is added to disposable so onDestroy
     * can cancel a pending timer or load.
     */
    fun getDataUser() {

        // Short delay before loading the stored user
        Single.timer(500L, TimeUnit.MILLISECONDS)
                .flatMap { userInteractor.getMigrateUser() }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(UserObserver())
                .disposedBy(disposable)
    }

    /**
     * Reached only for owners or staff whose outlet id is non-empty.
     */
    private fun checkEmployeeAndTransaction() {

        loginInteractor.checkHasEmployeeAndTrx()
                .compose(SingleIoThreadScheduler())
                .subscribeWith(CheckObserver())
                .disposedBy(disposable)
    }

    /**
     * On success it stores the user and routes it; on error it posts the error and no navigation
     * target.
     */
    inner class UserObserver : DisposableSingleObserver<UserModel>() {
        override fun onSuccess(t: UserModel) {
            userModel = t
            prepareUser()
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
        }

    }

    /**
     * True marks the onboarding video as shown and lands on REPORT. False or any error lands on
     * CASHIER, so a failed check never blocks startup.
     */
    inner class CheckObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(value: Boolean) {
            if (value) {
                coachmarkPref.setIsShownOnboardingVideo(true)
            }
            shouldGotoOnHomePage.value = if (value) "REPORT" else "CASHIER"

        }

        override fun onError(e: Throwable) {
            shouldGotoOnHomePage.value = "CASHIER"
        }

    }

    /**
     * A missing business name or category id sends the user to the register-success page;
     * otherwise the user goes to outlet selection.
     */
    private fun checkUserInfo() {
        shouldShowLoading.value = false
        if (session.businessName.isEmpty() || session.businessCategoryId.isEmpty()) {
            shouldGotoRegisterSuccesPage.value = true
        } else {
            shouldGotoOnOutlet.value = true
        }
    }

    /**
     * Branch order matters. A pending deep link wins over any role. An empty user id sends owners,
     * staff and cashiers to onboarding, as does any other type.
     */
    private fun prepareUser() {
        userModel?.also {
            when {
                deepLinkManager.isExecuteDeepLink() -> shouldExecuteDeeplink.value = true
                it.type.isOwner() || it.type.isStaff() -> {

                    if (it.id.isNotEmpty()) {

                        // The analytics event fires before routing, on every pass through here for
                        // an owner or staff user with an id.
                        analyticManager.loginOwnerStaffExisting(LoginOwnerStaffSuccessPayloadBuilder(
                                it.id,
                                this.session.getRealName(),
                                this.session.email,
                                this.session.phone,
                                this.session.userType,
                                businessName = this.session.businessName,
                                businessCategory = this.session.businessCategory
                        ))

                        when {
                            // Only an owner lacking an outlet is checked for business info; staff
                            // lacking one go straight to outlet selection.
                            it.outletId.isNotEmpty() -> checkEmployeeAndTransaction()
                            it.outletId.isEmpty() && it.type.isOwner() -> checkUserInfo()
                            else -> shouldGotoOnOutlet.value = true
                        }
                    } else {
                        shouldGotoOnBoarding.value = true
                    }
                }
                it.type.isCashier() -> {
                    if (it.id.isNotEmpty()) {

                        analyticManager.loginCashierExisting(LoginCashierSucceessPayloadBuilder(
                                it.id,
                                this.session.getRealName(),
                                this.session.email,
                                this.session.phone,
                                this.session.userType,
                                businessName = this.session.businessName,
                                businessCategory = this.session.businessCategory
                        ))
                        // Cashiers skip the employee and transaction check and always land on
                        // CASHIER.
                        shouldGotoOnHomePage.value = "CASHIER"
                    } else {
                        shouldGotoOnBoarding.value = true
                    }
                }
                else -> shouldGotoOnBoarding.value = true
            }
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the subscriptions collected via disposedBy so observers stop posting after the
        // owner is destroyed.
        disposable.clear()
    }

}
