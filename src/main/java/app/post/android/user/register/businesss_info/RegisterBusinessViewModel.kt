/*
 * Runs a two-page business registration form. The first page takes the business name and category,
 * and the second takes an optional email and area. Every edit writes into the shared mutable
 * userInfo, and the matching save-button LiveData is checked again. On save, owners fetch the
 * register reminder, send profiling analytics, change the email if one is set and update the user,
 * then rename the first outlet. Non-owners go straight to the outlet rename. Every Rx chain runs
 * through SingleIoThreadScheduler and is added to disposable.
 */
package app.post.android.user.register.businesss_info

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.LoginOwnerStaffSuccessPayloadBuilder
import app.post.android.analytics.payload.ProfillingCompletePayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.setting.business.district.entity.BusinessDistrictEntity
import app.post.android.user.entity.UserInfoEntity
import app.post.android.user.mapper.UserModelToEntityMapper
import app.post.android.user.mapper.UserViewToBodyMapper
import app.post.data.core.config.Config
import app.post.data.core.extension.getID
import app.post.data.core.extension.realName
import app.post.data.core.session.Session
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.user.UserInteractor
import app.post.data.user.api.request.ChangeEmailBody
import app.post.data.user.model.BusinessCategoryModel

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.isValidEmail
import com.belviria.kit.extension.isValidText
import com.belviria.kit.extension.toDate

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class RegisterBusinessViewModel(
    private val userInteractor: UserInteractor,
    private val analyticManager: AnalyticManager,
    private val outletInteractor: OutletInteractor,
    private val session: Session,
    private val firebaseConfig: Config,
    private val easyOrderInteractor: EasyOrderInteractor,
) : BaseViewModel() {

    /**
     * Enables save on the first page. validateButton sets it.
     */
    val shouldEnableButtonSave = MutableLiveData<Boolean>()
    /**
     * Enables save on the second page. validateButtonInfo sets it.
     */
    val shouldEnableButtonSaveInfo = MutableLiveData<Boolean>()
    val shouldOpenBusinessInfoPage = MutableLiveData<Boolean>()
    val shouldBackToPreviousPage = MutableLiveData<Int>()
    val shouldShowErrorEmail = MutableLiveData<String>()
    val shouldGoToCategory = MutableLiveData<Pair<Boolean, UserInfoEntity>>()
    val shouldUpdateCategory = MutableLiveData<String>()
    val shouldSuccessRegister = MutableLiveData<Boolean>()
    val onErrorUnauthorized = MutableLiveData<Boolean>()

    /**
     * Is 0 on the first page and 1 on the business info page. Only onClickNext and onClickBack
     * change it.
     */
    var currentPosition: Int = 0
    /**
     * loadUserInfo replaces this whole object when it succeeds, so any edits made before the load
     * finishes are dropped.
     */
    var userInfo: UserInfoEntity = UserInfoEntity()

    fun onViewLoaded() {
        // Only owners load their stored profile. Other users keep the default empty
        // UserInfoEntity.
        if (session.userType.isOwner()) {
            loadUserInfo()
        }
    }

    fun onViewLoadedCategory() {
        // Posting false with an empty entity clears any pending navigation request. The current
        // category name is then pushed to the view.
        shouldGoToCategory.value = Pair(false, UserInfoEntity())
        shouldUpdateCategory.value = userInfo.businessCategory
    }

    fun onChangeBusinessName(value: String) {
        userInfo.businessName = value
        validateButton()
    }

    fun changeUserBusinesscategory(model: BusinessCategoryModel) {
        userInfo.businessCategory = model.name
        userInfo.businessCategoryId = model.id
        validateButton()
    }

    fun onClickCategory() {
        shouldGoToCategory.value = Pair(true, userInfo)
    }

    fun changeArea(entity : BusinessDistrictEntity){
        userInfo.areaId = entity.id
        userInfo.postalCode = entity.postalCode
        validateButtonInfo()
    }

    fun onChangeEmail(value: String) {
        userInfo.email = value

        validateButtonInfo()
    }

    fun validateButtonInfo() {
        // Either field is enough to enable the button. For example, an empty email with areaId
        // "12" gives true. The email format is not checked here; checkEmail checks it during save.
        shouldEnableButtonSaveInfo.value = userInfo.email.isNotEmpty() || userInfo.areaId.isNotEmpty()
    }

    private fun checkEmail(): Boolean {
        // An empty email counts as valid because the email is optional. An email like "abc" sets
        // the error text, which makes this return false and stops save.
        shouldShowErrorEmail.value = when {
            userInfo.email.isEmpty() -> ""
            userInfo.email.isValidEmail() -> ""
            else -> "Format email salah. Coba lagi"
        }
        return shouldShowErrorEmail.value.orEmpty().isEmpty()
    }

    fun onClickNext(currentPosition: Int ) {
        // The check uses the parameter, not the field it shadows. Any value other than 0 saves.
        if (currentPosition == 0) {
            this.currentPosition = 1
            shouldOpenBusinessInfoPage.value = true
        } else {
            save()
        }
    }

    fun onClickBack() {
        // From the info page it goes back to page 0 and emits 0. Otherwise it emits 1.
        if (currentPosition == 1) {
            currentPosition = 0
            shouldBackToPreviousPage.value = 0
        } else {
            shouldBackToPreviousPage.value = 1
        }
    }

    /**
     * The remote config flag "enable_pagination_revamp" chooses between the V2 and V1 outlet list
     * calls.
     */
    fun updateOutlet() {
        (if (firebaseConfig.getBoolean("enable_pagination_revamp")) outletInteractor.getOutletsAPIV2() else outletInteractor.getOutletsAPI())
            .flatMap { listOutlet ->
                listOutlet.firstOrNull()?.let {
                    // Only the first outlet in the list is renamed to the entered business name.
                    outletInteractor.editOutlet(
                        it.copy(
                            name = userInfo.businessName
                        )
                    )
                }
            }.flatMap {
               // The result of this config fetch is what reaches UpdateOutletObserver.
               easyOrderInteractor.getPushNotifOrderConfig()
            }.compose(SingleIoThreadScheduler())
            .subscribeWith(UpdateOutletObserver())
            .disposedBy(disposable)
    }

    fun save(isSkip: Boolean = false) {

        // Skipping clears the optional second-page fields before validation, so checkEmail passes
        // and no email change request is sent.
        if (isSkip) {
            userInfo.email = ""
            userInfo.areaId = ""
            userInfo.postalCode = ""
        }

        if (checkEmail()) {
            shouldShowLoading.value = true

            if (session.userType.isOwner()) {
                userInteractor.getReminderRegister()
                    .flatMap {
                        // The analytics event is sent when the reminder result arrives, before the
                        // email change. If rangeDate were "3 days", the text would be "3 days
                        // after registering".
                        analyticManager.profillingComplete(
                            ProfillingCompletePayloadBuilder(
                                "${it.rangeDate} after registering"
                            )
                        )
                        // When there is no email, Single.just(Unit) stands in for the change
                        // request, so updateUser still runs.
                        if (userInfo.email.isNotEmpty()) {
                            userInteractor.changeEmail(ChangeEmailBody(userInfo.email))
                        } else {
                            Single.just(Unit)
                        }.flatMap {
                            userInteractor.updateUser(UserViewToBodyMapper().invoke(userInfo))
                        }
                    }.compose(SingleIoThreadScheduler())
                    .subscribeWith(UpdateUserObserver())
                    .disposedBy(disposable)
            } else {
                // Non-owners skip the reminder, email and user update and go straight to renaming
                // the outlet.
                updateOutlet()
            }
        }
    }

    private fun validateButton() {
        // Both conditions are needed: a non-empty category id and a business name that passes
        // isValidText.
        shouldEnableButtonSave.value =
            userInfo.businessCategoryId.isNotEmpty() && userInfo.businessName.isValidText()
    }

    private fun loadUserInfo() {
        // The loading indicator stays on until UserInfoObserver clears it on success or on error.
        shouldShowLoading.value = true
        userInteractor.getUserInfoAPIAndCache()
            .map(UserModelToEntityMapper())
            .compose(SingleIoThreadScheduler())
            .subscribeWith(UserInfoObserver())
            .disposedBy(disposable)
    }

    inner class UserInfoObserver : DisposableSingleObserver<UserInfoEntity>() {
        override fun onSuccess(t: UserInfoEntity) {
            shouldShowLoading.value = false
            userInfo = t
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
            // Every load failure raises onErrorUnauthorized, whatever the cause.
            onErrorUnauthorized.value = true
        }
    }

    inner class UpdateUserObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            // The outlet update runs after a successful user update. Loading stays visible until
            // UpdateOutletObserver finishes.
            updateOutlet()
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }

    }

    inner class UpdateOutletObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldSuccessRegister.value = true

            // The login analytics event is sent only when the session has both an id and a real
            // name. The register date comes from the loaded userInfo.createdAt.
            if (session.getID().isNotEmpty() &&
                session.realName.isNotEmpty()
            ) {
                analyticManager.loginOwnerStaffExisting(
                    LoginOwnerStaffSuccessPayloadBuilder(
                        id = session.getID(),
                        name = session.realName,
                        email = session.email,
                        phone = session.phone,
                        userType = session.userType,
                        registerDate = userInfo.createdAt.toDate(),
                        businessName = session.businessName,
                        businessCategory = session.businessCategory,
                    )
                )
            }
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }

    }

}
