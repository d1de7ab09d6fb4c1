/*
 * Coordinates a user's account actions between the remote user API, the shared Session object,
 * several preference stores and local repositories. Most methods wrap one API call, log any
 * failure with its inputs, and on success copy returned or sent values into Session. Others clear
 * or reset local tables in a fixed order. The read paths fall back to local data: user info when
 * there is no internet, subscription status on any API error, and the Session outlet on any lookup
 * error. Session is the shared state: getMigrateUser rebuilds it from the cached user, the active
 * device and, for owners, user info, while other methods read it or overwrite parts of it.
 */
package app.post.data.user

import androidx.room.EmptyResultSetException

import app.post.data.cashier.cart.CartRepository
import app.post.data.cashier.order.OrderRepository
import app.post.data.core.config.Config
import app.post.data.core.net.GetData
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.ActiveDevicePref
import app.post.data.core.shared_pref.CashierPref
import app.post.data.core.shared_pref.ManagePref
import app.post.data.core.shared_pref.RegisterPref
import app.post.data.manage_shop.ManageRepository
import app.post.data.manage_shop.employee.EmployeeRepository
import app.post.data.payment.PaymentRepository
import app.post.data.shift.ShiftRepository
import app.post.data.subscription.db.cache.SubsCheckCache
import app.post.data.subscription.mapper.SubscriptionCheckCacheMapper
import app.post.data.subscription.mapper.SubscriptionCheckCloudMapper
import app.post.data.subscription.model.SubscriptionCheckDataModel
import app.post.data.user.api.UserAPI
import app.post.data.user.api.request.ChangeEmailBody
import app.post.data.user.api.request.ChangePassBody
import app.post.data.user.api.request.ChangePhoneBody
import app.post.data.user.api.request.CheckOtpBody
import app.post.data.user.api.request.CheckPasswordBody
import app.post.data.user.api.request.DeleteAccountBody
import app.post.data.user.api.request.FcmTokenBody
import app.post.data.user.api.request.ResetPassBody
import app.post.data.user.api.request.UpdateUserBody
import app.post.data.user.api.response.OTPTokenResponse
import app.post.data.user.api.response.UserResponse
import app.post.data.user.db.cache.BusinessCategoryCache
import app.post.data.user.db.cache.UserCache
import app.post.data.user.db.cache.UserInfoCache
import app.post.data.user.mapper.BusinessCategoryApiToViewMapper
import app.post.data.user.mapper.BusinessCategoryCacheToViewMapper
import app.post.data.user.mapper.BusinessCategoryViewToCacheMapper
import app.post.data.user.mapper.OutletCacheUserOutletMapper
import app.post.data.user.mapper.UserApiToViewMapper
import app.post.data.user.mapper.UserCacheToViewMapper
import app.post.data.user.mapper.UserMenuCashierMapper
import app.post.data.user.mapper.UserMenuOwnerMapper
import app.post.data.user.mapper.UserMenuStaffMapper
import app.post.data.user.mapper.UserModelCombineCacheMapper
import app.post.data.user.mapper.UserModelPrefMapper
import app.post.data.user.mapper.UserModelToViewMapper
import app.post.data.user.model.BusinessCategoryModel
import app.post.data.user.model.RegistrationReminderModel
import app.post.data.user.model.UserInfoModel
import app.post.data.user.model.UserMenuModel
import app.post.data.user.model.UserModel
import app.post.data.user.model.UserOutletModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.getDaysFromNow
import com.belviria.kit.extension.getFullError
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.isStaff
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single

import kotlin.math.absoluteValue

/**
 * Keeps no mutable state of its own; every value it changes lives in Session, the preference
 * objects or the repositories passed in.
 */
class UserInteractor(
    private val api: UserAPI,
    private val session: Session,
    private val activeDevicePref: ActiveDevicePref,
    private val cashierPref: CashierPref,
    private val managePref: ManagePref,
    private val registerPref: RegisterPref,
    private val firebaseConfig: Config,
    private val ntpClock: NTPClock,
    private val cartRepository: CartRepository,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val employeeRepository: EmployeeRepository,
    private val manageRepository: ManageRepository,
    private val shiftRepository: ShiftRepository,
    private val paymentRepository: PaymentRepository
) {

    fun logout(): Single<Unit> {
        // Failures are logged and passed on unchanged. No Session field or local table is touched
        // on either outcome.
        return api.logout()
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)
            }
    }

    fun logoutEmp(id: String): Single<Unit> {
        return api.logoutEmp(id)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, JsonObject().apply {
                    addProperty("id", id)
                })
            }
    }

    /**
     * Local data is cleared only after the server accepted the employee logout. If logoutEmp
     * fails, the flatMap is skipped, and Session and the local tables keep the current operator.
     */
    fun changeOperator(id: String): Single<Unit> {
        return logoutEmp(id)
            .flatMap {
                clearUserLocalData()
            }
    }

    fun resetPass(body: ResetPassBody): Single<Unit> {
        return api.resetPass(body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, Gson().toJson(body))
            }
    }

    /**
     * The token and the serialized body are logged together in one JSON object. changePassCheckOtp
     * and deleteAccountCheckOtp log the same shape.
     */
    fun resetPassCheckOtp(token: String, body: CheckOtpBody): Single<Unit> {
        return api.resetPassCheckOtp(token, body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, JsonObject().apply {
                    addProperty("token", token)
                    addProperty("body", Gson().toJson(body))
                })
            }
    }

    fun checkPass(body: CheckPasswordBody): Single<Unit> {
        return api.checkPassword(body)
            .map(GetData())
            .doOnError {
                // The body holds the password, so it is not sent to the log
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)
            }
    }

    /**
     * Like deleteAccountToken, this emits the server's OTPTokenResponse and stores nothing, so the
     * caller has to keep the token itself.
     */
    fun changePassToken(): Single<OTPTokenResponse> {
        return api.changePassToken()
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)
            }
    }

    fun deleteAccountToken(): Single<OTPTokenResponse> {
        return api.deleteAccountToken()
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)
            }
    }

    fun changePass(body: ChangePassBody): Single<Unit> {
        return api.changePass(body)
            .map(GetData())
            .doOnError {
                // The body holds the password, so it is not sent to the log
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)
            }
    }

    /**
     * Only the server call is made. No local table, preference or Session field is cleared on
     * success; clearUser and clearUserLocalData are separate calls.
     */
    fun deleteAccount(body: DeleteAccountBody): Single<Unit> {
        return api.deleteAccount(body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, Gson().toJson(body))
            }
    }

    fun changePassCheckOtp(token: String, body: CheckOtpBody): Single<Unit> {
        return api.changePassCheckOtp(token, body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, JsonObject().apply {
                    addProperty("token", token)
                    addProperty("body", Gson().toJson(body))
                })
            }
    }

    fun deleteAccountCheckOtp(token: String, body: CheckOtpBody): Single<Unit> {
        return api.deleteAccountCheckOtp(token, body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, JsonObject().apply {
                    addProperty("token", token)
                    addProperty("body", Gson().toJson(body))
                })
            }
    }

    /**
     * Session.phone is set from the server response, not from the request body, and only after the
     * call succeeds. Unlike changeEmail, no repository row is updated here.
     */
    fun changePhone(body: ChangePhoneBody): Single<UserResponse> {
        return api.changePhone(body)
            .map(GetData())
            .flatMap {
                session.phone = it.phone

                Single.just(it)
            }
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, Gson().toJson(body))
            }
    }

    fun changeEmail(body: ChangeEmailBody): Single<UserResponse> {
        // This doOnError sits before the flatMap, so it logs only failures of the API call. A
        // failure of the local employee update is logged by the inner handler, together with the
        // new email. Session.email changes only when both steps succeed, and the API response is
        // what the Single emits.
        return api.changeEmail(body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, Gson().toJson(body))
            }
            .flatMap { userResponse ->
                userRepository.updateEmployeeEmail(userResponse.email)
                    .doOnError {error ->
                        TimberUtil.customLogErrorAPI(this::class.java.simpleName, error, JsonObject().apply {
                            addProperty("email", userResponse.email)
                        })
                    }
                    .flatMap {
                        session.email = userResponse.email

                        Single.just(userResponse)
                    }
            }
    }

    /**
     * The token is wrapped in FcmTokenBody and nothing is kept locally, so a retry has to pass the
     * token again.
     */
    fun updateFCMDeviceToken(fcmToken: String): Single<Unit> {
        return api.updateFCMDeviceToken(FcmTokenBody(fcmToken))
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, JsonObject().apply {
                    addProperty("fcm_token", fcmToken)
                })
            }
    }

    fun getUserInfoAPI(): Single<UserInfoModel> {
        return api.getUser()
            .map(GetData())
            .map(UserApiToViewMapper())
            .onErrorResumeNext {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)
                throw it
            }
    }

    /**
     * Works in two stages. First comes the API user, or the cached user when the error unwraps to
     * NoInternetException; any other error, or a failed cache read, ends the Single with that
     * error. Then phone and email go to Session and the user table, and the full info goes to the
     * info cache, even when the data came from that cache.
     */
    fun getUserInfoAPIAndCache(): Single<UserInfoModel> {
        return api.getUser()
            .map(GetData())
            .map(UserApiToViewMapper())
            .onErrorResumeNext {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)

                // Offline: fall back to the cached user info
                if (it.getFullError() is NoInternetException){
                    getUserInfoCache()
                }else{
                    throw it
                }
            }
            .flatMap { userModel ->
                updatePhoneEmail(userModel.phone, userModel.email)
                    .flatMap {
                        storeUserInfoCache(UserModelToViewMapper().apply(userModel))
                    }
                    .flatMap {
                        Single.just(userModel)
                    }
                    .onErrorResumeNext{
                        Single.just(userModel)
                    }
            }
    }

    /**
     * Fetched categories are returned even if caching them fails, because the storage error is
     * replaced by the list. An API failure is logged and reaches the caller.
     */
    fun getBusinessCategories(): Single<List<BusinessCategoryModel>> {
        return api.getBusinessCategory().map(GetData())
            .map{
                it.map { item -> BusinessCategoryApiToViewMapper().apply(item) }
            }
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)
            }.flatMap { categories ->
                storeBusinessCategories(categories.map { BusinessCategoryViewToCacheMapper().apply(it) })
                    .flatMap {
                        Single.just(categories)
                    }.onErrorResumeNext {
                        Single.just(categories)
                    }
            }
    }

    fun getBusinessCategoriesCache(): Single<List<BusinessCategoryModel>> {
        return userRepository.getBusinessCategories()
            .map{
                it.map { item -> BusinessCategoryCacheToViewMapper().apply(item) }
            }
            .doOnError {
                // Room's RxJava support raises EmptyResultSetException when a Single query finds
                // no row. That case is left out of the log but still reaches the subscriber; there
                // is no fallback to the API.
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(this::class.java.simpleName, it)
                }
            }
    }

    private fun storeBusinessCategories(businessCategoriesCache: List<BusinessCategoryCache>): Single<Unit>{
        return userRepository.insertBusinessCategories(businessCategoriesCache)
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it,
                    Gson().toJson(businessCategoriesCache)
                )
            }
    }

    fun storeUserInfoCache(userInfoCache: UserInfoCache): Single<Unit> {
        // Session fields are assigned when this method is called, not when the returned Single is
        // subscribed. So Session changes even if the database write fails or is never subscribed.
        // Email and phone are not set here; updatePhoneEmail handles them.
        session.userName = userInfoCache.owner
        session.userID = userInfoCache.id
        session.businessName = userInfoCache.businessName
        session.businessCategoryId = userInfoCache.businessCategoryId
        session.businessCategory = userInfoCache.businessCategory
        session.areaID = userInfoCache.areaId
        session.postalCode = userInfoCache.postalCode

        return userRepository.storeUserInfo(userInfoCache)
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it,
                    Gson().toJson(userInfoCache)
                )
            }
    }

    fun getActiveDevicePref(): Single<String> {
        // Single.just reads the preference at call time, so a later subscription emits the id as
        // it was when this method ran.
        return Single.just(activeDevicePref.getId())
    }

    /**
     * Only called as the offline fallback of getUserInfoAPIAndCache; errors are logged and passed
     * on.
     */
    private fun getUserInfoCache(): Single<UserInfoModel> {
        return userRepository.getUserInfoCache()
            .map(UserCacheToViewMapper())
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it)
            }
    }

    /**
     * Only called by migrateMissingSession. Unlike migrateUserCache, it logs
     * EmptyResultSetException too.
     */
    private fun getUserCache(): Single<UserCache> {
        return userRepository.getUserCache()
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it)
            }
    }

    fun updateUserInfoCache(userInfoCache: UserInfoCache): Single<Unit> {
        // Like storeUserInfoCache, this writes Session at call time, before the repository runs.
        // This variant sets email and phone but not userName or userID, and it updates the stored
        // row instead of storing a new one.
        session.email = userInfoCache.email
        session.phone = userInfoCache.phone
        session.postalCode = userInfoCache.postalCode
        session.areaID = userInfoCache.areaId
        session.businessCategory = userInfoCache.businessCategory
        session.businessName = userInfoCache.businessName
        session.businessCategoryId = userInfoCache.businessCategoryId

        return userRepository.updateUserInfoCache(userInfoCache)
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it,
                    Gson().toJson(userInfoCache)
                )
            }
    }

    fun updateUser(body: UpdateUserBody): Single<Unit> {
        return api.updateUser(body)
            .map(GetData())
            .flatMap {
                session.userName = body.ownerName ?: ""
                session.email = body.email ?: ""
                session.phone = body.phone ?: ""
                session.postalCode = body.postalCode ?: ""
                session.areaID = body.areaId ?: ""
                session.businessCategory = body.businessCategory ?: ""
                session.businessName = body.businessName ?: ""
                session.businessCategoryId = body.businessCategoryId ?: ""

                Single.just(it)
            }
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, Gson().toJson(body))
            }
    }

    fun updateUserOutlet(outletId: String, outletName: String): Single<Unit> {
        // Session outlet id and name change at call time, so a failed repository write leaves
        // Session already updated. getUserOutletModel calls this when the cached outlet name
        // differs from Session.
        session.outletID = outletId
        session.outletName = outletName

        return userRepository.updateUserOutlet(outletId, outletName)
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it, JsonObject().apply {
                    addProperty("outlet_id", outletId)
                    addProperty("outlet_name", outletName)
                })
            }
    }

    fun updatePhoneEmail(phone: String, email: String): Single<Unit> {
        // getUserInfoAPIAndCache calls this with the phone and email of the fetched or cached
        // user. Session is set before the repository write is subscribed.
        session.phone = phone
        session.email = email

        return userRepository.updatePhoneEmail(phone, email)
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it, JsonObject().apply {
                    addProperty("phone", phone)
                    addProperty("email", email)
                })
            }
    }

    fun clearUser(): Single<Unit> {
        // Clears all of Session at call time, but only the user record in the repository.
        // clearUserLocalData also deletes management, employee and user info data, and clears
        // Session last.
        session.clear()

        return userRepository.clearUser()
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it)
            }
    }

    fun clearUserLocalData(): Single<Unit> {
        // The steps run one after another: management, employees, user info, user. Each step logs
        // its own failure once. A failure stops the chain, skips the later deletions and leaves
        // Session untouched, because session.clear() is the final step.
        return manageRepository.deleteAllManagement()
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it)
            }
            .flatMap {
                employeeRepository.clearEmployees()
                    .doOnError { e ->
                        TimberUtil.customLogError(this::class.java.simpleName, e)
                    }
            }
            .flatMap {
                userRepository.clearUserInfo()
                    .doOnError { e ->
                        TimberUtil.customLogError(this::class.java.simpleName, e)
                    }
            }
            .flatMap {
                userRepository.clearUser()
                    .doOnError { e ->
                        TimberUtil.customLogError(this::class.java.simpleName, e)
                    }
            }
            .flatMap {
                session.clear()

                Single.just(it)
            }
    }

    fun resetManagements(): Single<Unit> {
        // The server reset comes first, and its emitted value is not used. Local tables are
        // deleted only after it succeeds, in this order: management, cart, employees, shifts,
        // shift details, shift transactions. The cashier, active-device and manage preferences are
        // invalidated last, so a failed deletion leaves them and all later tables as they were.
        return api.resetManagements()
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)
            }
            .flatMap {
                manageRepository.deleteAllManagement()
                    .doOnError { e ->
                        TimberUtil.customLogError(this::class.java.simpleName, e)
                    }
                    .flatMap {
                        cartRepository.deleteAllCart()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        employeeRepository.clearEmployees()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        shiftRepository.deleteAllShift()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        shiftRepository.deleteAllShiftDetail()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        shiftRepository.deleteAllShiftTrx()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        cashierPref.invalidate()
                        activeDevicePref.invalidate()
                        managePref.invalidate()

                        Single.just(Unit)
                    }
            }
    }

    fun resetTransactions(): Single<Unit> {
        // Follows the same pattern for transaction data: server reset, then orders, payments,
        // cart, order calculations and the three shift tables, in that order, stopping at the
        // first failure. Only the cashier preference is invalidated here; the active-device and
        // manage preferences remain.
        return api.resetTransactions()
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)
            }
            .flatMap {
                orderRepository.deleteAllTransaction()
                    .doOnError { e ->
                        TimberUtil.customLogError(this::class.java.simpleName, e)
                    }
                    .flatMap {
                        paymentRepository.deleteAllPayments()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        cartRepository.deleteAllCart()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        orderRepository.deleteAllOrderCalculations()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        shiftRepository.deleteAllShift()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        shiftRepository.deleteAllShiftDetail()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
                    .flatMap {
                        shiftRepository.deleteAllShiftTrx()
                            .doOnError { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e)
                            }
                    }
            }
            .flatMap {
                // This step sits outside the inner chain but still runs only after every local
                // deletion has succeeded.
                cashierPref.invalidate()
                Single.just(Unit)
            }
    }

    fun getSyncTime(): Single<Long> {
        // Emits only the lastSync value of the sync cache row. A missing row or read error is
        // logged and passed on.
        return userRepository.getSyncCache()
            .map {
                it.lastSync
            }
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it)
            }
    }

    fun getSubscriptionCheckSync(): Single<SubscriptionCheckDataModel> {
        // Any API failure, not only a lost connection, switches to the cached check, mapped to the
        // same data model. getSubscriptionCheckCache replaces its own errors with a default
        // object, so the fallback does not fail because of a repository error.
        return api.getSubscriptionCheck()
            .map(GetData())
            .map(SubscriptionCheckCloudMapper())
            .onErrorResumeNext { err ->
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, err)
                getSubscriptionCheckCache()
                    .map (SubscriptionCheckCacheMapper())
            }
    }

    fun getSubscriptionCheckCache(): Single<SubsCheckCache> {
        return userRepository.getSubscriptionCheck()
            .onErrorResumeNext {
                TimberUtil.customLogError(this::class.java.simpleName, it)
                Single.just(SubsCheckCache())
            }
    }

    fun getUserMenuModel(): UserMenuModel {
        // Owner is checked before staff, and any other user type, including an empty one, gets the
        // cashier mapper. Session is read synchronously, so the result reflects whatever Session
        // holds at call time.
        return if (session.userType.isOwner()){
            UserMenuOwnerMapper().apply(session)
        }else if (session.userType.isStaff()){
            UserMenuStaffMapper().apply(session)
        }else {
            UserMenuCashierMapper().apply(session)
        }
    }

    fun getUserOutletModel(): Single<UserOutletModel> {
        // The Session outlet is captured when the method runs. It is emitted as the fallback for
        // any lookup or mapping error.
        val initialOutlet = UserOutletModel(outletId = session.outletID, outletName = session.outletName)

        // Example: Session holds id 5, name Front, and the cache holds id 5, name Front Desk. The
        // names differ, so updateUserOutlet stores Front Desk in Session and the user table. The
        // cached outlet is emitted even if that write fails.
        return manageRepository.getOutletById(initialOutlet.outletId)
            .map(OutletCacheUserOutletMapper())
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it, JsonObject().apply {
                    addProperty("outlet_id",initialOutlet.outletId)
                })
            }
            .flatMap { user ->
                val completable: Single<Unit> = if (initialOutlet.outletName != user.outletName) updateUserOutlet(user.outletId, user.outletName) else Single.just(Unit)

                completable.flatMap {
                    Single.just(user)
                }.onErrorResumeNext { _ ->
                    Single.just(user)
                }
            }
            .onErrorResumeNext {_->
                Single.just(initialOutlet)
            }
    }

    fun getMigrateUser(): Single<UserModel> {
        // Rebuilds Session in a fixed order. First the cached user fields, then the active device
        // id, which overrides the cached device id when one exists, then user info, which for
        // owners comes from the API or its offline cache. The combined UserModel is then written
        // back to Session field by field.
        return migrateUserCache()
            .flatMap {
                migrateActiveDevice()
            }
            .flatMap {
                migrateUserInfo()
            }
            .flatMap { user ->
                session.accessToken = user.accessToken

                // Owner ids go to the user fields and every other type goes to the employee
                // fields. A non-owner therefore leaves userID and userName as they were.
                if (user.type.isOwner()){
                    session.userID = user.id
                    session.userName = user.name
                }else{
                    session.employeeID = user.id
                    session.employeeName = user.name
                }

                session.userType = user.type
                session.outletID = user.outletId
                session.outletName = user.outletName
                session.deviceID = user.deviceId
                session.email = user.email
                session.phone = user.phone
                session.permissionList = user.permissionList

                Single.just(user)
            }
            .onErrorResumeNext {e->
                if (session.outletID.isEmpty() && session.userType.isEmpty()){
                    migrateMissingSession()
                        .flatMap {
                            Single.just(UserModelPrefMapper().apply(session))
                        }
                }else{
                    Single.just(UserModelPrefMapper().apply(session))
                }
            }
    }

    /**
     * Fills Session through one session.new call instead of field by field. It does not set the
     * user id, user name or permission list.
     */
    private fun migrateMissingSession(): Single<UserCache> {
        return getUserCache()
            .flatMap { cache ->
                session.new(
                    accessToken = cache.accessToken,
                    userType = cache.accessType,
                    employeeId = cache.employeeId,
                    employeeName = cache.employeeName,
                    outletName = cache.outletName,
                    outletID = cache.outletId,
                    deviceID = cache.deviceId,
                    email = cache.email,
                    phone = cache.phone
                )
                Single.just(cache)
            }
    }

    private fun migrateUserCache(): Single<UserCache> {
        return userRepository.getUserCache()
            .flatMap { cache ->
                session.outletID = cache.outletId ?: ""
                session.outletName = cache.outletName ?: ""
                session.employeeID = cache.employeeId ?: ""
                session.employeeName = cache.employeeName ?: ""
                session.userType = cache.accessType
                session.deviceID = cache.deviceId ?: ""
                session.email = cache.email ?: ""
                session.phone = cache.phone ?: ""

                Single.just(cache)
            }
            .doOnError {
                if (it !is EmptyResultSetException){
                    TimberUtil.customLogError(this::class.java.simpleName, it)
                }
            }
    }

    private fun migrateUserInfo(): Single<UserModel> {
        // The owner check runs when this method is called, which is inside getMigrateUser's
        // flatMap after migrateUserCache has set userType. Non-owners skip the API and get an
        // empty UserInfoModel, so only Session values feed the mapper.
        val user: Single<UserInfoModel> = if (session.userType.isOwner()){
            getUserInfoAPIAndCache()
                .flatMap { userInfo ->
                    session.businessCategory = userInfo.businessCategory
                    session.businessCategoryId = userInfo.businessCategoryId
                    session.areaID = userInfo.areaId
                    session.businessName = userInfo.businessName
                    session.postalCode = userInfo.postalCode

                    Single.just(userInfo)
                }
        }else{
            Single.just(UserInfoModel())
        }

        return user.flatMap { userInfo ->
                Single.just(UserModelCombineCacheMapper().invoke(session, userInfo))
            }
    }

    private fun migrateActiveDevice(): Single<String> {
        // This never fails. Any error, logged unless it is EmptyResultSetException, becomes an
        // empty id and leaves both session.deviceID and the preference unchanged, so the device id
        // set by migrateUserCache stays.
        return manageRepository.getActiveDevice()
            .map {
                it.id
            }
            .doOnError {
                if (it !is EmptyResultSetException){
                    TimberUtil.customLogError(this::class.java.simpleName, it)
                }
            }
            .flatMap {
                session.deviceID = it
                activeDevicePref.setId(it)

                Single.just(it)
            }
            .onErrorResumeNext {
                Single.just("")
            }
    }

    // Shows the reminder only while business category and area are still unset
    fun getReminderRegister(): Single<RegistrationReminderModel> = getUserInfoAPIAndCache()
        .map {
            // isTimeOk is true when any one of three holds: the account is older than
            // registration_reminder_time days, the day count differs from the one stored on the
            // previous call, or the stored record's displayToday is false. Example: an account
            // created 10 days ago with a limit of 7 gives true at once. An account created 3 days
            // ago, with a stored count of 3 and displayToday true, gives false.
            val isTimeOk = it.createdAt.getDaysFromNow(ntpClock.getCalendarTime()).absoluteValue > firebaseConfig.getLong("registration_reminder_time")
            || it.createdAt.getDaysFromNow(ntpClock.getCalendarTime()).absoluteValue != registerPref.getRegistrationReminder().rangeDate
            || !registerPref.getRegistrationReminder().displayToday

            // The emitted model carries the show flag and the absolute day count. The preference
            // is read above before it is overwritten below, so each call compares against the
            // previous call's day count.
            val model = RegistrationReminderModel(isTimeOk && it.businessCategoryId.isEmpty() && it.areaId.isEmpty(), it.createdAt.getDaysFromNow(ntpClock.getCalendarTime()).absoluteValue)

            // Every successful call overwrites the stored record with the current day count and a
            // first flag of true, whatever was decided. An error from getUserInfoAPIAndCache skips
            // this write.
            registerPref.setRegistrationReminder(RegistrationReminderModel(true, model.rangeDate))

            return@map model
        }
}
