/*
 * Wraps employee and outlet network calls in RxJava Singles. Each call logs its failure with the
 * request parameters and then passes the error on. Employee list loads, creates and updates all
 * follow one path: the response is unwrapped with GetData, stored through EmployeeRepository, and
 * then mapped to app models. A failed local store is logged and swallowed, so the server result
 * still reaches the caller. Outlets are fetched page by page, using the last outlet id as the next
 * cursor, and the cashier and staff detail lookups use that outlet list to build a label saying
 * how many outlets the employee covers.
 */
package app.post.data.manage_shop.employee

import app.post.data.core.config.Config
import app.post.data.core.net.GetData
import app.post.data.core.shared_pref.ActiveDevicePref
import app.post.data.manage_shop.api.ManageAPI
import app.post.data.manage_shop.employee.api.EmployeeAPI
import app.post.data.manage_shop.employee.api.request.EmployeeCashierLoginBody
import app.post.data.manage_shop.employee.api.request.EmployeeStaffLoginBody
import app.post.data.manage_shop.employee.api.response.EmployeeLoginResponse
import app.post.data.manage_shop.employee.mapper.EmployeeCashierMapper
import app.post.data.manage_shop.employee.mapper.EmployeeCashierPostMapper
import app.post.data.manage_shop.employee.mapper.EmployeeInsertMapper
import app.post.data.manage_shop.employee.mapper.EmployeeListInsertMapper
import app.post.data.manage_shop.employee.mapper.EmployeeListMapper
import app.post.data.manage_shop.employee.mapper.EmployeeStaffMapper
import app.post.data.manage_shop.employee.mapper.EmployeeStaffPostMapper
import app.post.data.manage_shop.employee.model.EmployeeCashierModel
import app.post.data.manage_shop.employee.model.EmployeeModel
import app.post.data.manage_shop.employee.model.EmployeeStaffModel
import app.post.data.manage_shop.outlet.mapper.OutletResponseListMapper
import app.post.data.manage_shop.outlet.model.OutletModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

class EmployeeInteractor(
    private val manageAPI: ManageAPI,
    private val employeeAPI: EmployeeAPI,
    private val activeDevicePref: ActiveDevicePref,
    private val firebaseConfig: Config,
    private val employeeRepository: EmployeeRepository
) {

    /**
     * The limit default is read from remote config at each call. The error log records the cursor
     * and outlet filter but not the limit.
     */
    fun getEmployeeApi(
        startingAfter: String = "",
        outletId: String = "",
        limit: Long = firebaseConfig.getLong("pagination_limit")
    ): Single<List<EmployeeModel>> {
        // The raw data list is stored first and then passed on unchanged to EmployeeListMapper.
        // The repository's own result is thrown away, so a failed store still yields the server
        // list.
        return employeeAPI.getEmployees(startingAfter, outletId, limit)
            .doOnError { e ->
                val params = JsonObject().apply {
                    addProperty("starting_after", startingAfter)
                    addProperty("outlet_id", outletId)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, params)
            }
            .map(GetData())
            .map { it.data }
            .flatMap { emp ->
                EmployeeListInsertMapper().invoke(emp).let { list ->
                    employeeRepository.storeEmployee(list)
                        .flatMap { Single.just(emp) }
                        .onErrorResumeNext { e ->
                            TimberUtil.customLogError(this::class.java.simpleName, e, Gson().toJson(list))
                            // Falls back to the unstored server list, so a local storage failure
                            // never fails the load.
                            Single.just(emp)
                        }
                }
            }
            .map(EmployeeListMapper())
    }

    /**
     * Recursive pager. The same mutable list is passed down every recursive call and collects all
     * pages. Kotlin evaluates the default mutableListOf() on each top-level call, so separate
     * calls do not share results.
     */
    private fun getOutlets(
        startingAfter: String = "",
        list: MutableList<OutletModel> = mutableListOf()
    ): Single<List<OutletModel>> {
        val limit = firebaseConfig.getLong("pagination_limit")
        return manageAPI.getOutlets(startingAfter, limit)
            .doOnError { e ->
                val params = JsonObject().apply {
                    addProperty("starting_after", startingAfter)
                    addProperty("limit", limit)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, params)
            }
            .map(GetData())
            .map { it.data }
            .map { OutletResponseListMapper().invoke(it) }
            .flatMap { outlets ->
                list.addAll(outlets)
                // Continues only when the page is full and its last id is non-empty. For example,
                // with a limit of 50, a page of 50 ending in id "x" requests the page after "x". A
                // page of 20 stops. A full page whose last id is empty also stops.
                if (!outlets.lastOrNull()?.id.isNullOrEmpty() && outlets.size >= limit) {
                    // The nested Single's result becomes this call's result, so only the deepest
                    // call emits, and it emits the whole accumulated list.
                    getOutlets(outlets.lastOrNull()?.id ?: "", list)
                } else {
                    // Returns a read-only copy of the accumulated list, not the mutable list that
                    // the recursion filled.
                    Single.just(list.toList())
                }
            }
    }

    /**
     * Loop-based pager. A processor feeds each page's last id back into itself until it completes.
     * With hasFullLoad false, only the first page is fetched, whatever its size.
     */
    fun getOutletsAPIV2(
        hasFullLoad: Boolean = true,
        startingAfter: String = ""
    ): Single<List<OutletModel>> {
        // Read once, so every page request and every stop check in this call uses the same page
        // size.
        val limit = firebaseConfig.getLong("pagination_limit")
        // Each emitted id requests the next page; the processor completes after the last page
        val processor = BehaviorProcessor.createDefault(startingAfter).toSerialized()
        // concatMapSingle waits for one page request to finish before taking the next id. An error
        // from any page ends the flow, and toList then emits that error.
        val flowable = processor.concatMapSingle { lastId ->
            manageAPI.getOutlets(lastId, limit)
                .doOnError { e ->
                    val params = JsonObject().apply {
                        addProperty("starting_after", lastId)
                        addProperty("limit", limit)
                    }
                    TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, params)
                }
        }
        // Each page is mapped, and doOnNext either requests the next page or completes the
        // processor. The pages are then flattened and gathered into one list, which is emitted
        // only after completion.
        return flowable
            .map(GetData())
            .map { it.data }
            .map { OutletResponseListMapper().invoke(it) }
            .doOnNext { list ->
                if (hasFullLoad && !list.lastOrNull()?.id.isNullOrEmpty() && list.size >= limit) {
                    // Same stop rule as the recursive pager: a full page with a non-empty last id
                    // triggers one more request with that id.
                    processor.onNext(list.lastOrNull()?.id ?: "")
                } else {
                    // Completing the processor completes the flattened flow, which lets toList
                    // emit the combined outlets.
                    processor.onComplete()
                }
            }
            .concatMapIterable { it }
            .toList()
    }

    /**
     * Loads every outlet first, then the cashier, and labels the cashier's outletName from the
     * two.
     */
    fun getCashierAPI(id: String): Single<EmployeeCashierModel> {
        // A remote config flag chooses the processor-based pager or the recursive one. Both return
        // the full outlet list.
        return (if (firebaseConfig.getBoolean("enable_pagination_revamp")) {
            getOutletsAPIV2()
        } else {
            getOutlets()
        })
            .flatMap { outlet ->
                getCashier(id)
                    .map {
                        // Branches are checked in order, and the labels compare outlet counts, not
                        // ids. An employee with 3 outlets in a shop with 3 gets "Semua Outlet".
                        // With 1 of 5, the label is the matching outlet's name, or empty if that
                        // id is not in the list. With 2 of 5, the label is "2 Outlet". With no
                        // outlets in a shop that has outlets, no branch matches and outletName is
                        // left unchanged.
                        when {
                            it.outlets.size == outlet.size ||
                                    it.outlets.size == 1 && outlet.size == 1 -> {
                                it.outletName = "Semua Outlet"
                            }
                            it.outlets.size == 1 -> {
                                it.outletName =
                                    outlet.find { m ->
                                        m.id == it.outlets.firstOrNull()
                                    }?.name.orEmpty()
                            }
                            it.outlets.isNotEmpty() -> {
                                it.outletName = "${it.outlets.size} Outlet"
                            }
                        }
                        it
                    }
            }
    }

    /**
     * Same flow and labelling rules as getCashierAPI, applied to a staff record.
     */
    fun getStaffAPI(id: String): Single<EmployeeStaffModel> {
        return (if (firebaseConfig.getBoolean("enable_pagination_revamp")) {
            getOutletsAPIV2()
        } else {
            getOutlets()
        })
            .flatMap { outlet ->
                getStaff(id)
                    .map {
                        // Branch order matters here too. When the counts are equal, the "Semua
                        // Outlet" label wins before the single-outlet name lookup is tried.
                        when {
                            it.outlets.size == outlet.size ||
                                    it.outlets.size == 1 && outlet.size == 1 -> {
                                it.outletName = "Semua Outlet"
                            }
                            it.outlets.size == 1 -> {
                                it.outletName =
                                    outlet.find { m ->
                                        m.id == it.outlets.firstOrNull()
                                    }?.name.orEmpty()
                            }
                            it.outlets.isNotEmpty() -> {
                                it.outletName = "${it.outlets.size} Outlet"
                            }
                        }
                        it
                    }
            }
    }

    /**
     * doOnError comes after both mappers, so failures in GetData or EmployeeStaffMapper are logged
     * with the id, along with network errors.
     */
    private fun getStaff(id: String): Single<EmployeeStaffModel> {
        return employeeAPI.getStaff(id)
            .map(GetData())
            .map(EmployeeStaffMapper())
            .doOnError { e ->
                val params = JsonObject().apply {
                    addProperty("id", id)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, params)
            }
    }

    /**
     * Logging sits after the mappers here as well, so mapping failures are recorded with the
     * requested id.
     */
    private fun getCashier(id: String): Single<EmployeeCashierModel> {
        return employeeAPI.getCashier(id)
            .map(GetData())
            .map(EmployeeCashierMapper())
            .doOnError { e ->
                val params = JsonObject().apply {
                    addProperty("id", id)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, params)
            }
    }

    /**
     * The model is converted to a request body first, and that body is serialized into the error
     * log if the call or GetData fails. Errors raised after that point are not logged by this
     * step.
     */
    fun createCashier(data: EmployeeCashierModel): Single<EmployeeCashierModel> {
        return EmployeeCashierPostMapper().invoke(data).let { request ->
            employeeAPI.createCashier(request)
                .map(GetData())
                .doOnError { e -> TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, Gson().toJson(request)) }
                .flatMap { emp ->
                    listOf(EmployeeInsertMapper().invoke(emp)).let { list ->
                        employeeRepository.storeEmployee(list)
                            .flatMap { Single.just(emp) }
                            .onErrorResumeNext { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e, Gson().toJson(list))
                                // Returns the created employee even when saving it locally failed.
                                Single.just(emp)
                            }
                    }
                }
                .map(EmployeeCashierMapper())
        }
    }

    /**
     * The create, store and map steps match createCashier, but the stored staff record is also
     * passed to sendEmail before mapping.
     */
    fun createStaff(data: EmployeeStaffModel): Single<EmployeeStaffModel> {
        return EmployeeStaffPostMapper().invoke(data).let { request ->
            employeeAPI.createStaff(request)
                .map(GetData())
                .doOnError { e -> TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, Gson().toJson(request)) }
                .flatMap { emp ->
                    listOf(EmployeeInsertMapper().invoke(emp)).let { list ->
                        employeeRepository.storeEmployee(list)
                            .flatMap { Single.just(emp) }
                            .onErrorResumeNext { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e, Gson().toJson(list))
                                Single.just(emp)
                            }
                    }
                }
                .flatMap { employee ->
                    employeeAPI.sendEmail(employee.id)
                        .map { employee }
                        .doOnError { e ->
                            val params = JsonObject().apply {
                                addProperty("id", employee.id)
                            }
                            TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, params)
                        }
                }
                .map(EmployeeStaffMapper())
        }
    }

    /**
     * The URL id comes from data.id, and the body from the post mapper. The updated server record
     * then replaces the local copy through storeEmployee.
     */
    fun updateCashier(data: EmployeeCashierModel): Single<EmployeeCashierModel> {
        return EmployeeCashierPostMapper().invoke(data).let { request ->
            employeeAPI.updateCashier(data.id, request)
                .map(GetData())
                .doOnError { e -> TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, Gson().toJson(request)) }
                .flatMap { emp ->
                    listOf(EmployeeInsertMapper().invoke(emp)).let { list ->
                        employeeRepository.storeEmployee(list)
                            .flatMap { Single.just(emp) }
                            .onErrorResumeNext { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e, Gson().toJson(list))
                                Single.just(emp)
                            }
                    }
                }
                .map(EmployeeCashierMapper())
        }
    }

    /**
     * Same sequence as updateCashier: server update, a local store whose failure is swallowed,
     * then mapping to the staff model.
     */
    fun updateStaff(data: EmployeeStaffModel): Single<EmployeeStaffModel> {
        return EmployeeStaffPostMapper().invoke(data).let { request ->
            employeeAPI.updateStaff(data.id, request)
                .map(GetData())
                .doOnError { e -> TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, Gson().toJson(request)) }
                .flatMap { emp ->
                    listOf(EmployeeInsertMapper().invoke(emp)).let { list ->
                        employeeRepository.storeEmployee(list)
                            .flatMap { Single.just(emp) }
                            .onErrorResumeNext { e ->
                                TimberUtil.customLogError(this::class.java.simpleName, e, Gson().toJson(list))
                                Single.just(emp)
                            }
                    }
                }
                .map(EmployeeStaffMapper())
        }
    }

    /**
     * The local record is erased only after the server delete succeeds.
     */
    fun deleteEmployee(id: String): Single<Unit> {
        return employeeAPI.deleteEmployee(id)
            .doOnError { e ->
                val params = JsonObject().apply {
                    addProperty("id", id)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, params)
            }
            .flatMap {
                // The result of this method is eraseEmployee's result. A local erase error is
                // logged and then propagated, unlike the swallowed store errors elsewhere.
                employeeRepository.eraseEmployee(id)
                    .doOnError { e ->
                        val params = JsonObject().apply {
                            addProperty("id", id)
                        }
                        TimberUtil.customLogError(
                            this::class.java.simpleName, e, params
                        )
                    }
            }
    }

    /**
     * The body pairs the PIN and the push token with the id held in ActiveDevicePref.
     */
    fun loginCashier(
        id: String,
        pin: String,
        fcmDeviceToken: String
    ): Single<EmployeeLoginResponse> {
        return employeeAPI.loginCashier(
            id,
            EmployeeCashierLoginBody(activeDevicePref.getId(), pin, fcmDeviceToken)
        )
            .map(GetData())
            .doOnError { e ->
                val params = JsonObject().apply {
                    addProperty("id", id)
                    addProperty("fcm_device_token", fcmDeviceToken)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, params)
            }
    }

    /**
     * Staff sign in with email and password. Unlike cashier login, no device id is sent in the
     * body.
     */
    fun loginStaff(
        email: String,
        password: String,
        fcmDeviceToken: String
    ): Single<EmployeeLoginResponse> {
        return employeeAPI.loginStaff(
            EmployeeStaffLoginBody(email, password, fcmDeviceToken)
        )
            .map(GetData())
            .doOnError { e ->
                val params = JsonObject().apply {
                    addProperty("email", email)
                    addProperty("fcm_device_token", fcmDeviceToken)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, e, params)
            }
    }

}
