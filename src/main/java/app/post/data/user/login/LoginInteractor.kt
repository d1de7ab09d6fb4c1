/*
 * Handles sign-in, registration, password reset and device activation against UserAPI. After a
 * successful sign-in it resets the Session and the stored user, then saves the new credentials.
 * Each network call unwraps its response with GetData and a mapper, and any error is logged with
 * the request arguments. Local persistence steps are chained with flatMap and their failures are
 * mostly swallowed, so a storage error still returns the server's result. storeUser copies only
 * the non-null cache fields onto the Session, so every caller clears the stored user first.
 */
package app.post.data.user.login

import androidx.room.EmptyResultSetException

import app.post.data.cashier.order.OrderRepository
import app.post.data.core.config.Config
import app.post.data.core.net.GetData
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.ActiveDevicePref
import app.post.data.manage_shop.employee.EmployeeInteractor
import app.post.data.manage_shop.employee.EmployeeRepository
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.user.UserInteractor
import app.post.data.user.UserRepository
import app.post.data.user.api.UserAPI
import app.post.data.user.api.request.ActivateDeviceBody
import app.post.data.user.api.request.RegisterBody
import app.post.data.user.api.request.RegisterCheckBody
import app.post.data.user.api.response.ActivateDeviceResponse
import app.post.data.user.db.cache.UserCache
import app.post.data.user.login.cashier.mapper.LoginCashierResponseMapper
import app.post.data.user.login.cashier.model.LoginCashierModel
import app.post.data.user.login.forgot_pass.api.request.ForgotPassBodyModel
import app.post.data.user.login.forgot_pass.api.response.ForgotPassResponseModel
import app.post.data.user.login.forgot_pass.mapper.ForgotPassModelToBody
import app.post.data.user.login.forgot_pass.mapper.ForgotPassResponseToModel
import app.post.data.user.login.owner.api.request.LoginOwnerBodyModel
import app.post.data.user.login.owner.api.response.LoginOwnerResponse
import app.post.data.user.login.owner.api.response.LoginOwnerResponseModel
import app.post.data.user.login.owner.mapper.LoginEmployeeResponseToModel
import app.post.data.user.login.owner.mapper.LoginOwnerModelToBody
import app.post.data.user.login.owner.mapper.LoginOwnerResponseToModel
import app.post.data.user.login.owner.mapper.LoginUserModelToCache
import app.post.data.user.login.owner.mapper.OutletLoginMapper
import app.post.data.user.login.owner.mapper.UserResponseToLoginUserModel
import app.post.data.user.login.owner.model.LoginSelectOutletModel
import app.post.data.user.login.owner.model.LoginUserModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.extension.isCashier
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.isStaff
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single

/**
 * The Session is held in memory and updated before the matching repository write, so it reflects a
 * login even when the database write fails.
 */
class LoginInteractor(
    private val api: UserAPI,
    private val session: Session,
    private val firebaseConfig: Config,
    private val userInteractor: UserInteractor,
    private val employeeInteractor: EmployeeInteractor,
    private val activeDevicePref: ActiveDevicePref,
    private val outletInteractor: OutletInteractor,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val employeeRepository: EmployeeRepository
) {
    /**
     * The model is mapped to a request body, sent, then unwrapped and mapped back to a model.
     * doOnError only logs the serialized body, so the error still reaches the subscriber.
     */
    fun resetPassToken(body: ForgotPassBodyModel): Single<ForgotPassResponseModel> {
        val mapBody = ForgotPassModelToBody()(body)
        return api.resetPassToken(body = mapBody)
            .map(GetData())
            .map(ForgotPassResponseToModel())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    tag = this::class.java.simpleName,
                    e = it,
                    args = Gson().toJson(mapBody)
                )
            }
    }

    /**
     * Single.just evaluates its argument when this method is called, not on subscription, so the
     * id is read at call time.
     */
    fun getActiveDevicePref():Single<String>{
        return Single.just(activeDevicePref.getId())
    }

    /**
     * Tries the owner login first; any failure of that API call or its mapping falls through to
     * the staff login below. The clear and store steps after a successful owner login swallow
     * their own errors and re-emit the model, so a local storage failure never triggers the staff
     * fallback.
     */
    fun loginOwnerOrStaff(loginOwnerBodyModel: LoginOwnerBodyModel): Single<LoginOwnerResponseModel> {
        val mapBody = LoginOwnerModelToBody()(loginOwnerBodyModel)
        return api.login(ownerBody = mapBody)
            .map(GetData())
            .map(LoginOwnerResponseToModel())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    tag = this::class.java.simpleName,
                    e = it,
                    args = JsonObject().apply {
                        // Only the username is added to the log arguments; the password is left
                        // out.
                        addProperty("username", loginOwnerBodyModel.username)
                    }
                )
            }
            .flatMap { model ->
                userInteractor.clearUser()
                    .flatMap {
                        // An owner session is created from the access token and type alone;
                        // storeUser skips every other UserCache field while it is null.
                        this.storeUser(
                            UserCache(
                                accessToken = model.accessToken,
                                accessType = model.accessType
                            )
                        )
                    }.flatMap { Single.just(model) }
                    .onErrorResumeNext { Single.just(model) }
            }
            .onErrorResumeNext {
                // owner login failed, try the staff login
                employeeInteractor.loginStaff(
                    email = loginOwnerBodyModel.username,
                    password = loginOwnerBodyModel.password,
                    fcmDeviceToken = loginOwnerBodyModel.fcmDeviceToken
                )
                    .flatMap { res ->
                        userInteractor.clearUser().flatMap {
                            this.storeUser(
                                UserCache(
                                    accessToken = res.accessToken,
                                    accessType = res.accessType,
                                    employeeId = res.employeeId,
                                    permissionList = res.permissionList.joinToString(",").toLowerCase()
                                )
                            )
                        }.flatMap { Single.just(res) }
                            .onErrorResumeNext { Single.just(res) }
                    }
                    .flatMap { res ->
                        employeeInteractor.getStaffAPI(id = res.employeeId)
                            .flatMap { staff ->
                                session.employeeID = staff.id
                                // The session fields are set before the database writes, so they
                                // hold the staff values even if those writes fail. A failure in
                                // getStaffAPI is not caught here and ends the staff login with an
                                // error. The trailing map then discards the staff profile and
                                // passes on the login response.
                                session.employeeName = staff.name
                                session.email = staff.email
                                // The name is written before the email. If the name update fails,
                                // the email update is skipped, and onErrorResumeNext still emits
                                // the staff profile.
                                userRepository.updateEmployeeName(staff.name)
                                    .doOnError {
                                        TimberUtil.customLogError(
                                            tag = this::class.java.simpleName,
                                            e = it,
                                            args = JsonObject().apply {
                                                addProperty("name", staff.name)
                                            }
                                        )
                                    }
                                    .flatMap {
                                        userRepository.updateEmployeeEmail(staff.email)
                                            .doOnError {
                                                TimberUtil.customLogError(
                                                    tag = this::class.java.simpleName,
                                                    e = it,
                                                    args = JsonObject().apply {
                                                        addProperty("email", staff.email)
                                                    }
                                                )
                                            }
                                    }
                                    .flatMap { Single.just(staff) }
                                    .onErrorResumeNext { Single.just(staff) }

                            }
                            .map { res }
                    }
                    .map(LoginEmployeeResponseToModel())
                    .onErrorResumeNext { e -> Single.error(e) }
            }
    }

    /**
     * The name argument is never sent to the server. It is only stored as the employee name in the
     * cache and the session.
     */
    fun loginCashier(
        id: String,
        name: String,
        pin: String,
        fcmDeviceToken: String
    ): Single<Unit> {
        // This uses the class's own clearUser, which clears the Session immediately, rather than
        // userInteractor.clearUser as the owner and staff paths do. A failed cashier login still
        // propagates its error.
        return employeeInteractor.loginCashier(
            id = id,
            pin = pin,
            fcmDeviceToken = fcmDeviceToken
        ).flatMap { res ->
            this.clearUser().flatMap {
                this.storeUser(
                    UserCache(
                        accessToken = res.accessToken,
                        accessType = res.accessType,
                        deviceId = res.deviceId,
                        employeeId = res.employeeId,
                        employeeName = name,
                        outletId = res.outletId
                    )
                )
            }.flatMap { Single.just(res) }
                .onErrorResumeNext { Single.just(res) }
        }.flatMap { res ->
            // look up the outlet name in the outlet list and store it with the user
            val outletId = res.outletId
            // A remote config flag chooses the paginated outlet endpoint or the original one.
            val getOutlets =
                if (firebaseConfig.getBoolean("enable_pagination_revamp"))
                    outletInteractor.getOutletsAPIV2()
                else
                    outletInteractor.getOutletsAPI()
            // If the outlet id is not in the list, an empty name is stored. A failure in the
            // outlet lookup or the update becomes Unit, so the login still succeeds.
            getOutlets.map { outlets -> outlets.firstOrNull { it.id == outletId }?.name ?: "" }
                .flatMap { outletName ->
                    userInteractor.updateUserOutlet(
                        outletId = outletId,
                        outletName = outletName
                    )
                }
                .onErrorResumeNext { Single.just(Unit) }
        }
    }

    /**
     * session.new runs first with the token and type, and the optional fields are copied
     * afterwards. All of this happens when the method is invoked, before insertUser is subscribed.
     */
    private fun storeUser(user: UserCache): Single<Unit> {
        this.session.new(user.accessToken, user.accessType)
        user.employeeId?.let { session.employeeID = it }
        user.employeeName?.let { session.employeeName = it }
        user.outletName?.let { session.outletName = it }
        user.outletId?.let { session.outletID = it }
        user.deviceId?.let { session.deviceID = it }
        user.email?.let { session.email = it }
        user.phone?.let { session.phone = it }
        // This reverses the comma join done in the staff path.
        user.permissionList?.let {session.permissionList = it.split(",")}

        // An insert error is logged and returned. Every caller then recovers with
        // onErrorResumeNext.
        return userRepository.insertUser(user)
            .doOnError {
                TimberUtil.customLogError(
                    tag = this::class.java.simpleName,
                    e = it,
                    args = JsonObject().apply {
                        // Only the employee name and outlet id are logged, not the access token.
                        addProperty("employee_name", user.employeeName)
                        addProperty("outlet_id", user.outletId)
                    }
                )
            }
    }

    /**
     * session.clear() runs as soon as this is called, which happens inside the caller's flatMap,
     * and before the repository clear is subscribed.
     */
    private fun clearUser(): Single<Unit> {
        session.clear()
        return userRepository.clearUser()
            .doOnError { TimberUtil.customLogError(this::class.java.simpleName, it) }
    }

    /**
     * If the profile request fails, the error propagates. Once the profile arrives, failures while
     * saving phone, email or the cached info are swallowed and the model is still emitted.
     */
    private fun getUser(): Single<LoginUserModel> {
        return api.getUser()
            .map(GetData())
            .map(UserResponseToLoginUserModel())
            .doOnError { TimberUtil.customLogErrorAPI(this::class.java.simpleName, it) }
            .flatMap { model ->
                userInteractor.updatePhoneEmail(
                    model.phone,
                    model.email
                )
                    .flatMap {
                        // The model is saved to the user info cache only after the phone and email
                        // update succeeds.
                        userInteractor.storeUserInfoCache(LoginUserModelToCache().apply(model))
                    }
                    .flatMap { Single.just(model) }
                    .onErrorResumeNext { Single.just(model) }
            }
    }

    /**
     * Owners receive their profile as a LoginUserModel, and every other user type receives Unit.
     * That is why the declared type is Single<Any>.
     */
    fun getAccount(): Single<Any> {
        return if (session.userType.isOwner()) {
            getUser().flatMap { user -> Single.just(user) }
        } else {
            Single.just(Unit)
        }
    }

    /**
     * The session is updated before the database write. A write error is logged and passed on to
     * the caller.
     */
    fun updateUserOutlet(outletId: String, outletName: String): Single<Unit> {
        session.outletID = outletId
        session.outletName = outletName
        return userRepository.updateUserOutlet(outletId, outletName)
            .doOnError { TimberUtil.customLogError(this::class.java.simpleName, it) }
    }

    /**
     * The outlet list is fetched from the outlet interactor and converted to selection models.
     */
    fun getOutletsFiltered(): Single<List<LoginSelectOutletModel>> {
        return outletInteractor.getOutletsFiltered().map(OutletLoginMapper())
    }

    /**
     * For a user who is neither cashier nor staff, this returns true only when both counts are
     * positive. For example, 3 employees and 0 transactions give false. An EmptyResultSetException
     * is not logged, but it still fails the zipped result like any other error.
     */
    fun checkHasEmployeeAndTrx(): Single<Boolean> {
        return if (!(session.userType.isCashier() || session.userType.isStaff())) {
            Single.zip(
                employeeRepository.countEmployee()
                    .doOnError {
                        if (it is EmptyResultSetException) return@doOnError
                        TimberUtil.customLogError(
                            tag = this::class.java.simpleName,
                            e = it
                        )
                    },
                orderRepository.countTrx(outletId = session.outletID)
                    .doOnError {
                        if (it is EmptyResultSetException) return@doOnError
                        TimberUtil.customLogError(
                            tag = this::class.java.simpleName,
                            e = it
                        )
                    }
            ) { _empCount, _trxCount ->
                _empCount > 0 && _trxCount > 0
            }
        } else {
            // Cashiers and staff always get false, and neither count is queried.
            Single.just(false)
        }
    }

    /**
     * The activation code is wrapped in a request body, and the response is reduced to its id
     * field.
     */
    fun activateDevice(activationCode: String): Single<String> {
        val bodyModel = ActivateDeviceBody(activationCode = activationCode)
        return api.activateDevice(body = bodyModel)
            .map(GetData())
            .map(ActivateDeviceResponse::id)
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    tag = this::class.java.simpleName,
                    e = it,
                    args = Gson().toJson(bodyModel)
                )
            }
            .flatMap {
                // The id is saved to preferences only after a successful response, and it is saved
                // before it is emitted.
                storeActiveDevice(it)
                Single.just(it)
            }
    }

    private fun storeActiveDevice(id: String) {
        activeDevicePref.setId(id)
    }

    /**
     * The employee list is requested for the device id saved by activateDevice. On error, the
     * preference is read again for the log.
     */
    fun getCashierList(): Single<List<LoginCashierModel>> {
        return api.getDeviceEmployees(deviceId = activeDevicePref.getId())
            .map(GetData())
            .map(LoginCashierResponseMapper())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    tag = this::class.java.simpleName,
                    e = it,
                    args = JsonObject().apply {
                        addProperty("active_device_id", activeDevicePref.getId())
                    }
                )
            }
    }

    /**
     * The raw response is returned with no mapper. As with owner login, its token is saved after a
     * clear, and local storage failures are swallowed.
     */
    fun register(body: RegisterBody): Single<LoginOwnerResponse> {
        return api.register(body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    tag = this::class.java.simpleName,
                    e = it,
                    args = Gson().toJson(body)
                )
            }
            .flatMap { login ->
                userInteractor.clearUser().flatMap {
                    this.storeUser(
                        UserCache(
                            accessToken = login.accessToken,
                            accessType = login.accessType
                        )
                    )
                }.flatMap { Single.just(login) }
                    .onErrorResumeNext { Single.just(login) }
            }
    }

    /**
     * The result carries no data. Completion means the registration check passed, and the API
     * error reaches the caller unchanged after logging.
     */
    fun checkRegister(body: RegisterCheckBody): Single<Unit> {
        return api.checkRegister(body = body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    tag = this::class.java.simpleName,
                    e = it,
                    args = Gson().toJson(body)
                )
            }
    }
}
