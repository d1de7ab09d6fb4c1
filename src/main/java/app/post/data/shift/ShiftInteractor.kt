/*
 * Coordinates shifts, shift settings and shift cash flows between the remote ShiftAPI and the
 * local ShiftRepository and ManageRepository stores, returning RxJava Singles. Several reads try
 * the API first, write the result into the local store, and fall back to a local read when the API
 * call fails. Starting a shift and creating a cash flow instead store an unsynced local copy when
 * the API fails. Sync flags on the models (isSyncStarted, isSyncEnded, isSync) record what the
 * server has accepted, and syncShift later resends cached records whose flag is still false,
 * subject to switches read from firebaseConfig. The Session supplies employee, outlet and device
 * ids, and active-shift lookups write the found shift id back into it.
 */
package app.post.data.shift

import androidx.room.EmptyResultSetException

import app.post.data.core.config.Config
import app.post.data.core.extension.getID
import app.post.data.core.extension.getName
import app.post.data.core.net.GetData
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.manage_shop.ManageRepository
import app.post.data.shift.api.ShiftAPI
import app.post.data.shift.api.request.ChangeEmployeeBody
import app.post.data.shift.api.response.ShiftProductSummariesResponse
import app.post.data.shift.cashflow.api.request.ShiftCashFlowDeleteBody
import app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache
import app.post.data.shift.cashflow.mapper.ShiftCashFlowFromCacheMapper
import app.post.data.shift.cashflow.mapper.ShiftCashFlowMapper
import app.post.data.shift.cashflow.mapper.ShiftCashFlowToAPIMapper
import app.post.data.shift.cashflow.mapper.ShiftCashFlowToCacheMapper
import app.post.data.shift.cashflow.model.ShiftCashFlowModel
import app.post.data.shift.mapper.ShiftDetailQueryMapper
import app.post.data.shift.mapper.ShiftEndToAPIMapper
import app.post.data.shift.mapper.ShiftHistoryDetailMapper
import app.post.data.shift.mapper.ShiftMapper
import app.post.data.shift.mapper.ShiftModelToEndMapper
import app.post.data.shift.mapper.ShiftModelToStartMapper
import app.post.data.shift.mapper.ShiftProductSummaryMapper
import app.post.data.shift.mapper.ShiftQueriesMapper
import app.post.data.shift.mapper.ShiftQueryMapper
import app.post.data.shift.mapper.ShiftSettingFromCacheMapper
import app.post.data.shift.mapper.ShiftSettingMapper
import app.post.data.shift.mapper.ShiftSettingToAPIMapper
import app.post.data.shift.mapper.ShiftSettingToCacheMapper
import app.post.data.shift.mapper.ShiftStartToAPIMapper
import app.post.data.shift.mapper.ShiftsMapper
import app.post.data.shift.model.ShiftEndModel
import app.post.data.shift.model.ShiftHistoryDetailModel
import app.post.data.shift.model.ShiftModel
import app.post.data.shift.model.ShiftProductSummaryModel
import app.post.data.shift.model.ShiftSettingModel
import app.post.data.shift.model.ShiftStartModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.SHIFT_TYPE
import com.belviria.kit.extension.toUTCDateString
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single

import java.util.UUID

/**
 * Keeps no state of its own apart from the injected collaborators. session is both read for ids
 * and written (shiftID) by the active-shift lookups, so that change becomes visible to other users
 * of the session once those Singles succeed.
 */
class ShiftInteractor(
        private val api: ShiftAPI,
        private val session: Session,
        private val firebaseConfig: Config,
        private val ntpClock: NTPClock,
        private val manageRepository: ManageRepository,
        private val shiftRepository: ShiftRepository) {
    // Shift

    fun getShiftCashflow(shiftId: String): Single<List<ShiftCashFlowModel>> {
        // Any failure of the API path switches to the stored cash flows for the same shift. That
        // includes a failure to store the fetched list locally. Errors from that stored read reach
        // the caller unchanged.
        return getShiftCashflowAPI(shiftId)
                .onErrorResumeNext { getShiftCashflowCache(shiftId) }
    }

    fun getShiftCashflowById(shiftId: String, cashflowId: String): Single<ShiftCashFlowModel> {
        // The fallback looks the cash flow up by cashflowId alone; shiftId is used only on the API
        // path.
        return getShiftCashflowByIdAPI(shiftId, cashflowId)
                .onErrorResumeNext { getShiftCashflowByIdCache(cashflowId) }
    }

    fun isAnyActiveShift(): Single<Boolean> {
        // Resolves true when either the API or the local store yields an active shift for the
        // session's employee. The API path never emits false itself: any API error drops to the
        // local check, which turns its own errors into false.
        return isAnyActiveShiftAPI()
                .onErrorResumeNext { isAnyActiveShiftCache() }
    }

    private fun isAnyActiveShiftAPI(): Single<Boolean> {
        // Any returned shift maps to true, so a missing shift can only show up as an error.
        // Subscribing also stores the shift id in the session and upserts the shift locally
        // through getActiveShiftByEmpIDAPI.
        return getActiveShiftByEmpIDAPI(empID = session.getID())
                .flatMap {
                    Single.just(true)
                }
    }

    private fun isAnyActiveShiftCache(): Single<Boolean> {
        // A found shift also sets session.shiftID. Every error, including an empty result, becomes
        // false instead of failing.
        return getActiveShiftByEmpIDCache(empID = session.getID())
                .flatMap {
                    Single.just(true)
                }
                .onErrorResumeNext(Single.just(false))
    }

    fun insertShiftSettingAPIAndCache(shiftSetting: ShiftSettingModel): Single<ShiftSettingModel> {
        // The API response, not the passed-in model, is what gets cached and returned, so values
        // the server sets take precedence. A failed cache write is swallowed and the response
        // still emits. An API failure propagates with nothing cached.
        return insertShiftSettingAPI(shiftSetting = shiftSetting)
                .flatMap { response ->
                    insertShiftSettingCache(shiftSetting = response)
                            .flatMap {
                                Single.just(response)
                            }
                            .onErrorResumeNext(
                                    Single.just(response)
                            )
                }
    }

    fun createShiftCashFlowAPIAndCache(shiftCashFlow: ShiftCashFlowModel, useSync: Boolean = false): Single<Unit> {
        // With useSync, pending offline shift data is flushed before the new cash flow is sent.
        // syncShift turns its own errors into an empty list, so this gate does not fail through
        // those paths.
        val checkSyncObservable: Single<Any>
        if (useSync) {
            checkSyncObservable = syncShift().map { Unit }
        } else {
            checkSyncObservable = Single.just(Unit)
        }

        return checkSyncObservable
                .flatMap { createShiftCashFlowAPI(shiftCashFlow) }
                .onErrorResumeNext {
                    createShiftCashFlowCache(
                            cashFlows = listOf(ShiftCashFlowToCacheMapper().invoke(
                                    from = shiftCashFlow.also { it.isSync = false })))
                }
    }

    /**
     * Runs in order: the shift is started (through the API, or as a local copy with isSyncStarted
     * false when the API fails), then its CASH_INITIAL cash flow for shiftStart.initialCash is
     * created the same way. useSync is false, so this never calls syncShift, which itself calls
     * this method. idCashflow defaults to a fresh random UUID; syncStartShift passes the cached
     * cash flow's id so the resent record keeps it.
     */
    fun startShiftAndAddInitialCashflow(shiftStart: ShiftStartModel, idCashflow: String = UUID.randomUUID().toString()): Single<Unit> {
        return startShiftApiAndCache(shiftStart = shiftStart)
                .flatMap {
                    createShiftCashFlowAPIAndCache(
                            shiftCashFlow = ShiftCashFlowModel(
                                    id = idCashflow,
                                    shiftId = shiftStart.shiftId,
                                    deviceId = session.deviceID,
                                    employeeId = session.getID(),
                                    employeeName = session.getName(),
                                    outletId = session.outletID,
                                    cashAmount = shiftStart.initialCash,
                                    notes = "Modal Awal",
                                    clientCreatedAt = ntpClock.getDateWithFormatTimezone().toUTCDateString(
                                            defaultDate = ntpClock.date
                                    ),
                                    type = "CASH_INITIAL",
                                    isSync = false,
                                    pictureUrl = emptyList()
                            ),
                            useSync = false
                    )
                }
    }

    /**
     * API-only variant with no local fallback for either step. Any API error propagates, and the
     * cash flow is not attempted if the start fails. On success both records are still written
     * locally with their sync flags true, through startShiftAPI and createShiftCashFlowAPI.
     */
    fun startShiftAndAddInitialCashflowAPI(shiftStart: ShiftStartModel, idCashflow: String = UUID.randomUUID().toString()): Single<Unit> {
        return startShiftAPI(
                shiftStart = shiftStart
        ).flatMap {
            createShiftCashFlowAPI(
                    shiftCashFlow = ShiftCashFlowModel(
                            id = idCashflow,
                            shiftId = shiftStart.shiftId,
                            deviceId = session.deviceID,
                            employeeId = session.getID(),
                            employeeName = session.getName(),
                            outletId = session.outletID,
                            cashAmount = shiftStart.initialCash,
                            notes = "Modal Awal",
                            clientCreatedAt = ntpClock.getDateWithFormatTimezone().toUTCDateString(
                                    defaultDate = ntpClock.date
                            ),
                            type = "CASH_INITIAL",
                            isSync = false,
                            pictureUrl = emptyList()
                    )
            )
        }
    }

    /**
     * When the API call fails, the start is stored only locally, with isSyncStarted false so that
     * syncStartShift picks it up later. The flag is set on the caller's model through also.
     */
    private fun startShiftApiAndCache(shiftStart: ShiftStartModel): Single<Unit> {
        return startShiftAPI(shiftStart = shiftStart)
                .onErrorResumeNext {
                    startShiftCache(
                            shiftStart = shiftStart
                                    .also {
                                        it.isSyncStarted = false
                                    }
                    )
                }
    }

    private fun startShiftAPI(shiftStart: ShiftStartModel): Single<Unit> {
        val body = ShiftStartToAPIMapper().invoke(shiftStart)
        return api.startShift(shift = body)
                .map(GetData())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = Gson().toJson(body))
                }
                .flatMap {
                    // The start is mirrored locally with isSyncStarted true only after the server
                    // accepts it. logErrorEnabled makes the existence check log even an empty
                    // result. A failed local write is swallowed and the API result is still
                    // emitted.
                    startShiftCache(
                            shiftStart = shiftStart
                                    .also {
                                        it.isSyncStarted = true
                                    },
                            logErrorEnabled = true
                    )
                            .flatMap {
                                Single.just(it)
                            }
                            .onErrorResumeNext(
                                    Single.just(it)
                            )
                }
    }

    private fun startShiftCache(shiftStart: ShiftStartModel, logErrorEnabled: Boolean = false): Single<Unit> {
        // Looks for an existing cached row first and passes that flag, together with the model, to
        // shiftRepository.startShiftCache. The same call therefore serves a shift that is already
        // stored and one that is not.
        return isShiftCacheExist(shiftID = shiftStart.shiftId, logErrorEnabled = logErrorEnabled)
                .flatMap { isExistShift ->
                    shiftRepository.startShiftCache(
                            data = shiftStart,
                            isExistShift = isExistShift
                    ).doOnError {
                        TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                            value.addProperty("body", Gson().toJson(shiftStart))
                            value.addProperty("is_exist_shift", isExistShift)
                        })
                    }
                }
    }

    // Resolves to false when the shift is not cached or the lookup fails
    private fun isShiftCacheExist(shiftID: String, logErrorEnabled: Boolean = false): Single<Boolean> {
        return shiftRepository.getShiftById(shiftID)
                .flatMap {
                    Single.just(true)
                }
                .onErrorResumeNext {
                    // EmptyResultSetException is the ordinary not-cached case, so it is logged
                    // only when logErrorEnabled is set; every other error is logged.
                    if (logErrorEnabled || it !is EmptyResultSetException) {
                        TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                            value.addProperty("shift_id", shiftID)
                        })
                    }
                    Single.just(false)
                }
    }

    /**
     * A successful lookup has side effects. session.shiftID is replaced with the returned id, and
     * the shift is upserted locally with isSyncStarted true, since the server already holds it.
     * Failures of that upsert are swallowed. API errors are logged with the query values and
     * propagate.
     */
    fun getActiveShiftByEmpIDAPI(empID: String): Single<ShiftModel> {
        // isOnlineShift is the inverse of is_support_offline_shift. It is true only when offline
        // shifts are not supported.
        return api.getActiveShiftByEmpId(id = empID, isOnlineShift = !firebaseConfig.getBoolean("is_support_offline_shift"))
                .map(GetData())
                .map(ShiftMapper())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("id", empID)
                        // The logged flag is read from the config again when the error happens,
                        // not reused from the request.
                        value.addProperty("is_online_shift", !firebaseConfig.getBoolean("is_support_offline_shift"))
                    })
                }
                .flatMap { shift ->
                    session.shiftID = shift.id
                    shift.isSyncStarted = true
                    insertOrUpdateShiftCache(shiftModel = shift)
                            .flatMap {
                                Single.just(shift)
                            }
                            .onErrorResumeNext(
                                    Single.just(shift)
                            )
                }
    }

    /**
     * Reads the active shift for empID, which defaults to the session's employee, and stores its
     * id in session.shiftID. An empty result is not logged but still reaches subscribers as an
     * error, which isAnyActiveShiftCache turns into false.
     */
    fun getActiveShiftByEmpIDCache(empID: String = session.getID()): Single<ShiftModel> {
        return shiftRepository.getActiveShiftByEmployeeID(employeeId = empID)
                .map(ShiftQueryMapper())
                .doOnError {
                    if (it !is EmptyResultSetException) {
                        TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                            value.addProperty("emp_id", empID)
                        })
                    }
                }
                .flatMap { shift ->
                    session.shiftID = shift.id
                    Single.just(shift)
                }
    }

    /**
     * Reassigns the shift's employee on the server only. No local shift row or session value is
     * updated here.
     */
    fun changeEmp(shiftID: String, cashierID: String, cashierName: String): Single<Unit> {
        val body = ChangeEmployeeBody(
                employeeID = cashierID,
                employeeName = cashierName
        )
        return api.changeEmp(shiftID = shiftID, body = body)
                .map(GetData())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("shift_id", shiftID)
                        value.addProperty("body", Gson().toJson(body))
                    })
                }
    }

    /**
     * Fetches a server-side history page. The dates are normalised, employeeID is always null, and
     * startingAfter and limit pass through for paging. The fetched shifts then replace their
     * locally stored copies.
     */
    fun getShiftsHistory(fromDate: String? = null, toDate: String? = null, startingAfter: String? = null, shiftTypes: String? = null, limit: Long): Single<List<ShiftModel>> {
        // Null stays null, so the API receives no date filter. A given date is reformatted to the
        // pattern "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", using ntpClock.date as the fallback date.
        val shiftFromDate = fromDate?.let {
            it.toUTCDateString(
                    dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    defaultDate = ntpClock.date
            )
        }
        val shiftToDate = toDate?.let {
            it.toUTCDateString(
                    dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    defaultDate = ntpClock.date
            )
        }

        return getShiftsAPI(fromDate = shiftFromDate, toDate = shiftToDate, employeeID = null, startingAfter = startingAfter, shiftTypes = shiftTypes, limit = limit)
                .flatMap { list ->
                    val listID = list.map { item -> item.id }
                    // Removes cached rows with the same ids before reinserting, so each fetched
                    // shift replaces its stored copy. The flags are set only after this delete
                    // succeeds: every shift gets isSyncStarted true, and isSyncEnded is true only
                    // for a non-empty endedAt. If the delete or the insert fails, the error is
                    // swallowed and the list still emits, with the mapper's flags if the delete
                    // was what failed.
                    deleteShiftsCache(listID = listID)
                            .flatMap {
                                list.forEach {
                                    it.isSyncStarted = true
                                    it.isSyncEnded = !it.endedAt.isNullOrEmpty()
                                }
                                insertShiftsCache(shiftModel = list)
                            }
                            .flatMap {
                                Single.just(list)
                            }
                            .onErrorResumeNext(
                                    Single.just(list)
                            )
                }
    }

    fun getShiftsCache(fromDate: String? = null, toDate: String? = null, shiftTypes: String? = null): Single<List<ShiftModel>> {
        // Selects the query by exact string match. The joined ENDED_ONLY list gives 1, the joined
        // ONGOING_ONLY list gives 0, and null or any other string gives -1. A caller passing those
        // values in a different order gets -1.
        val endedType = when (shiftTypes) {
            SHIFT_TYPE.ENDED_ONLY.joinToString(",") -> 1
            SHIFT_TYPE.ONGOING_ONLY.joinToString(",") -> 0
            else -> -1
        }

        // Uses the same date pattern as the API path, but an absent bound becomes an empty string
        // rather than null before it reaches the repository.
        val historyStartDate = fromDate?.let {
            it.toUTCDateString(
                    dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    defaultDate = ntpClock.date
            )
        } ?: ""
        val historyEndDate = toDate?.let {
            it.toUTCDateString(
                    dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    defaultDate = ntpClock.date
            )
        } ?: ""

        // A negative endedType queries all of the outlet's shifts in the range. A value of 0 or 1
        // is passed as endShift to getShiftsHistory. Both branches propagate an empty result
        // without logging it.
        return if (endedType < 0) {
            shiftRepository.getShifts(outletId = session.outletID, startDate = historyStartDate, endDate = historyEndDate)
                    .map(ShiftQueriesMapper())
                    .doOnError {
                        if (it !is EmptyResultSetException) {
                            TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                                value.addProperty("start_date", historyStartDate)
                                value.addProperty("end_date", historyEndDate)
                            })
                        }
                    }
        } else {
            shiftRepository.getShiftsHistory(outletId = session.outletID, startDate = historyStartDate, endDate = historyEndDate, endShift = endedType)
                    .map(ShiftQueriesMapper())
                    .doOnError {
                        if (it !is EmptyResultSetException) {
                            TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                                value.addProperty("start_date", historyStartDate)
                                value.addProperty("end_date", historyEndDate)
                                value.addProperty("end_shift", endedType)
                            })
                        }
                    }
        }
    }

    /**
     * Unlike the read helpers, this logs every error before propagating it.
     */
    fun deleteAllSyncShiftV2Cache(): Single<Unit> {
        return shiftRepository.deleteAllSyncShiftV2()
                .doOnError {
                    TimberUtil.customLogError(tag = javaClass.simpleName, e = it)
                }
    }

    /**
     * Reads the setting from the API, caching it, and uses the setting stored in manageRepository
     * when the API fails. The fallback Single is built when this method runs, since it is passed
     * as an argument, not lazily on failure.
     */
    fun getShiftSettingAPIAndCache(): Single<ShiftSettingModel> {
        return getShiftSettingAPI()
                .onErrorResumeNext(
                        getShiftSettingCache()
                )
    }

    /**
     * A fresh setting is stored through insertShiftSettingCache. A failed store is swallowed, so
     * the API value still emits.
     */
    private fun getShiftSettingAPI(): Single<ShiftSettingModel> {
        return api.getShiftSetting()
                .map(GetData())
                .map(ShiftSettingMapper())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it)
                }
                .flatMap { shift ->
                    insertShiftSettingCache(shiftSetting = shift)
                            .flatMap {
                                Single.just(shift)
                            }
                            .onErrorResumeNext(
                                    Single.just(shift)
                            )
                }
    }

    /**
     * Shift settings are stored in manageRepository, not shiftRepository. An empty result
     * propagates without logging.
     */
    private fun getShiftSettingCache(): Single<ShiftSettingModel> {
        return manageRepository.getShiftAuto()
                .map(ShiftSettingFromCacheMapper())
                .doOnError {
                    if (it !is EmptyResultSetException) {
                        TimberUtil.customLogError(tag = javaClass.simpleName, e = it)
                    }
                }
    }

    /**
     * Forwards every nullable filter as given and always applies the session's outlet. Every
     * filter value is included in the error log.
     */
    private fun getShiftsAPI(fromDate: String? = null, toDate: String? = null, employeeID: String? = null, startingAfter: String? = null, shiftTypes: String? = null, limit: Long): Single<List<ShiftModel>> {
        return api.getShifts(outletID = session.outletID, fromDate = fromDate, toDate = toDate, employeeID = employeeID, startingAfter = startingAfter, shiftTypes = shiftTypes, limit = limit)
                .map(GetData())
                .map(ShiftsMapper())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("from_date", fromDate)
                        value.addProperty("to_date", toDate)
                        value.addProperty("employee_id", employeeID)
                        value.addProperty("starting_after", startingAfter)
                        value.addProperty("shift_types", shiftTypes)
                        value.addProperty("limit", limit)
                    })
                }
    }

    /**
     * logErrorEnabled affects only the empty-result case: when it is false, an
     * EmptyResultSetException is not logged. Other errors are always logged. In every case the
     * error reaches the caller.
     */
    fun getHistoryDetailCache(shiftID: String, logErrorEnabled: Boolean = false): Single<ShiftHistoryDetailModel> {
        return shiftRepository.getShiftDetailByIdV2(id = shiftID)
                .map(ShiftDetailQueryMapper())
                .doOnError {
                    if (!logErrorEnabled && it is EmptyResultSetException) return@doOnError
                    TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("shift_id", shiftID)
                    })
                }
    }

    /**
     * A successful fetch is mirrored into the store through insertShiftDetailDataV2, so
     * getHistoryDetailCache can serve it later. A failed store is swallowed.
     */
    fun getHistoryDetailAPI(shiftID: String): Single<ShiftHistoryDetailModel> {
        return api.getHistoryDetail(id = shiftID)
                .map(GetData())
                .map(ShiftHistoryDetailMapper())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("id", shiftID)
                    })
                }
                .flatMap { shift ->
                    insertHistoryDetailCache(shiftHistory = shift)
                            .flatMap {
                                Single.just(shift)
                            }
                            .onErrorResumeNext(
                                    Single.just(shift)
                            )
                }
    }

    fun getHistoryDetail(shiftID: String): Single<ShiftHistoryDetailModel> {
        // Any API failure falls back to the stored detail, with empty-result logging turned off.
        return getHistoryDetailAPI(shiftID = shiftID)
                .onErrorResumeNext {
                    getHistoryDetailCache(shiftID = shiftID)
                }
    }

    private fun insertHistoryDetailCache(shiftHistory: ShiftHistoryDetailModel): Single<Unit> {
        return shiftRepository.insertShiftDetailDataV2(data = shiftHistory)
                .doOnError {
                    TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = Gson().toJson(shiftHistory))
                }
    }

    /**
     * Ends the shift on the server, then records the end locally with isSyncEnded true. Unlike
     * starting, there is no local-only path: an API failure propagates and nothing is written. A
     * failed local write after an API success is swallowed.
     */
    fun endShiftAPIV2(shiftEnd: ShiftEndModel): Single<Unit> {
        return endShiftAPI(shiftEnd = shiftEnd)
                .flatMap {
                    shiftEnd.isSyncEnded = true
                    endShiftCache(shiftEnd = shiftEnd)
                            .flatMap {
                                Single.just(it)
                            }
                            .onErrorResumeNext(
                                    Single.just(it)
                            )
                }
    }

    private fun endShiftAPI(shiftEnd: ShiftEndModel): Single<Unit> {
        val body = ShiftEndToAPIMapper().invoke(model = shiftEnd)
        return api.endShift(shift = body)
                .map(GetData())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = Gson().toJson(body))
                }
    }

    private fun endShiftCache(shiftEnd: ShiftEndModel): Single<Unit> {
        return shiftRepository.endShiftCache(shift = shiftEnd)
                .doOnError {
                    TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = Gson().toJson(shiftEnd))
                }
    }

    private fun insertShiftSettingAPI(shiftSetting: ShiftSettingModel): Single<ShiftSettingModel> {
        val body = ShiftSettingToAPIMapper().invoke(model = shiftSetting)
        return api.storeShiftSetting(body = body)
                .map(GetData())
                .map(ShiftSettingMapper())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = Gson().toJson(body))
                }
    }

    /**
     * Converts the setting to its cache form once; the same cache object is stored and, on
     * failure, logged.
     */
    private fun insertShiftSettingCache(shiftSetting: ShiftSettingModel): Single<Unit> {
        val cache = ShiftSettingToCacheMapper().invoke(model = shiftSetting)
        return manageRepository.storeShiftAuto(cache = cache)
                .doOnError {
                    TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = Gson().toJson(cache))
                }
    }

    private fun insertShiftsCache(shiftModel: List<ShiftModel>): Single<Unit> {
        // Every row in the list is written with the session's employee id as employeeId.
        return shiftRepository.insertShiftsDataV2(employeeId = session.getID(), data = shiftModel)
                .doOnError {
                    TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = Gson().toJson(shiftModel))
                }
    }

    private fun insertOrUpdateShiftCache(shiftModel: ShiftModel): Single<Unit> {
        // Checks for an existing row first, logging even an empty result, and passes that flag to
        // insertOrUpdateShiftDataV2 along with the session's employee id.
        return isShiftCacheExist(shiftID = shiftModel.id, logErrorEnabled = true)
                .flatMap { isExistShift ->
                    shiftRepository.insertOrUpdateShiftDataV2(
                            employeeId = session.getID(),
                            data = shiftModel,
                            isExistShift = isExistShift
                    ).doOnError {
                        TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                            value.addProperty("body", Gson().toJson(shiftModel))
                            value.addProperty("is_exist_shift", isExistShift)
                        })
                    }
                }
    }

    private fun deleteShiftsCache(listID: List<String>): Single<Unit> {
        return shiftRepository.deleteShiftsDataV2(listId = listID)
                .doOnError {
                    TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = Gson().toJson(listID))
                }
    }

    /**
     * Also serves as getShiftCashflow's fallback. Each stored row is mapped back through
     * ShiftCashFlowFromCacheMapper, and an empty result propagates without logging.
     */
    fun getShiftCashflowCache(shiftId: String): Single<List<ShiftCashFlowModel>> {
        return shiftRepository.getShiftCashflow(shiftId = shiftId)
                .map { it.map(ShiftCashFlowFromCacheMapper()) }
                .doOnError {
                    if (it !is EmptyResultSetException) {
                        TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                            value.addProperty("shift_id", shiftId)
                        })
                    }
                }
    }

    private fun getShiftCashflowByIdCache(cashFlowId: String): Single<ShiftCashFlowModel> {
        return shiftRepository.getShiftCashflowById(cashFlowId = cashFlowId)
                .map(ShiftCashFlowFromCacheMapper())
                .doOnError {
                    if (it !is EmptyResultSetException) {
                        TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                            value.addProperty("cashflow_id", cashFlowId)
                        })
                    }
                }
    }

    private fun getShiftCashflowAPI(shiftId: String): Single<List<ShiftCashFlowModel>> {
        // The fetched list is written to the store without the swallow used by the other API
        // helpers. A failed write therefore fails this Single, and getShiftCashflow then returns
        // the previously stored list.
        return api.getShiftCasfhlow(shiftId)
                .map(GetData())
                .map { it.data.map(ShiftCashFlowMapper()) }
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("shift_id", shiftId)
                    })
                }
                .flatMap { list ->
                    createShiftCashFlowCache(cashFlows = list.map(ShiftCashFlowToCacheMapper()))
                            .flatMap {
                                Single.just(list)
                            }
                }
    }

    private fun getShiftCashflowByIdAPI(shiftId: String, cashFlowId: String): Single<ShiftCashFlowModel> {
        return api.getShiftCashflowById(shiftId, cashFlowId)
                .map(GetData())
                .map(ShiftCashFlowMapper())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("shift_id", shiftId)
                        value.addProperty("cashflow_id", cashFlowId)
                    })
                }
                .flatMap { cashFlow ->
                    createShiftCashFlowCache(cashFlows = listOf(ShiftCashFlowToCacheMapper().invoke(from = cashFlow)))
                            .flatMap {
                                Single.just(cashFlow)
                            }
                            .onErrorResumeNext(
                                    Single.just(cashFlow)
                            )
                }
    }

    /**
     * Items are mutated in place, and those same objects are stored and logged. This applies the
     * sign rule of the existing comment before every cash-flow insert in this class.
     */
    private fun createShiftCashFlowCache(cashFlows: List<ShiftCashFlowCache>): Single<Unit> {
        // cash-out amounts are stored as negative values
        val cashFlowListUpdatedCashOut = cashFlows.map { item ->
            if (!item.type.isNullOrEmpty() && item.type == "CASH_OUT" && item.cashAmount > 0.0 ) {
                // Only a CASH_OUT item with a positive amount is flipped: 25000.0 becomes
                // -25000.0, while -25000.0 or 0.0 is left as is. Storing an already negated row
                // again therefore does not flip it back. Other types keep their sign.
                item.cashAmount = -item.cashAmount
            }

            item
        }

        return shiftRepository.insertCashFlows(cashFlows = cashFlowListUpdatedCashOut)
                .doOnError {
                    TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = Gson().toJson(cashFlowListUpdatedCashOut))
                }
    }

    /**
     * Creates the cash flow on the server under shiftCashFlow.shiftId, then stores it locally with
     * isSync set true on the caller's model. Only an API failure fails this Single; a failed local
     * write is swallowed. syncCashflowShift calls this for each unsynced cached cash flow, so a
     * successful resend marks the stored copy as synced.
     */
    fun createShiftCashFlowAPI(shiftCashFlow: ShiftCashFlowModel): Single<Unit> {
        val body = ShiftCashFlowToAPIMapper().invoke(from = shiftCashFlow)
        return api.createShiftCashFlow(id = shiftCashFlow.shiftId, body = body)
                .map(GetData())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("shift_id", shiftCashFlow.shiftId)
                        value.addProperty("body", Gson().toJson(body))
                    })
                }
                .flatMap { response ->
                    createShiftCashFlowCache(
                            cashFlows = listOf(
                                    ShiftCashFlowToCacheMapper().invoke(
                                            from = shiftCashFlow.also {
                                                it.isSync = true
                                            }
                                    )
                            )
                    )
                            .flatMap {
                                Single.just(response)
                            }
                            .onErrorResumeNext(
                                    Single.just(response)
                            )
                }
    }

    /**
     * Writes through the same store call as creation, so the local copy gets the CASH_OUT sign
     * rule and is marked synced only after the server accepts the change. An API failure leaves
     * the store untouched.
     */
    fun updateShiftCashFlowAPI(shiftCashFlow: ShiftCashFlowModel): Single<Unit> {
        val body = ShiftCashFlowToAPIMapper().invoke(from = shiftCashFlow)
        return api.updateShiftCashFlow(id = shiftCashFlow.shiftId, cashflowId = shiftCashFlow.id, body = body)
                .map(GetData())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("shift_id", shiftCashFlow.shiftId)
                        value.addProperty("id", shiftCashFlow.id)
                        value.addProperty("body", Gson().toJson(body))
                    })
                }
                .flatMap { response ->
                    createShiftCashFlowCache(cashFlows = listOf(ShiftCashFlowToCacheMapper().invoke(from = shiftCashFlow.also { it.isSync = true })))
                            .flatMap {
                                Single.just(response)
                            }
                            .onErrorResumeNext(
                                    Single.just(response)
                            )
                }
    }

    /**
     * After the server deletes the cash flows listed in body.cashFlowIds, the same ids are removed
     * locally. A failed local delete is swallowed.
     */
    fun deleteShiftCashFlowAPI(shiftId: String, body: ShiftCashFlowDeleteBody): Single<Unit> {
        return api.deleteShiftCashFlow(id = shiftId, body = body)
                .map(GetData())
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("shift_id", shiftId)
                        value.addProperty("body", Gson().toJson(body))
                    })
                }
                .flatMap { response ->
                    deleteShiftCashFlowsCache(cashFlowIds = body.cashFlowIds)
                            .flatMap {
                                Single.just(response)
                            }
                            .onErrorResumeNext(
                                    Single.just(response)
                            )
                }
    }

    // -- sync data

    fun syncShift(): Single<List<Unit>> {
        // Replays every cached shift through three steps in order: start, then pending cash flows,
        // then end. A shift's cash flows are therefore sent only after its start step completes.
        // Each step turns its API failures into a success value, so one failing shift does not
        // stop the others. flatMapSingle may interleave shifts and emit them in any order. Failing
        // to read the shifts, including an empty table, yields an empty list.
        return shiftRepository.getAllShifts()
                .map(ShiftQueriesMapper())
                .flattenAsObservable { it }
                .flatMapSingle { shiftModel ->
                    syncStartShift(shiftModel)
                            .flatMap {
                                syncCashflowShift(shiftModel)
                            }.flatMap {
                                syncEndShift(shiftModel)
                            }
                }
                .toList()
                .onErrorResumeNext {
                    if (it !is EmptyResultSetException) {
                        TimberUtil.customLogError(tag = javaClass.simpleName, e = it)
                    }
                    return@onErrorResumeNext Single.just(emptyList())
                }
    }

    private fun syncStartShift(shiftModel: ShiftModel): Single<Unit> {
        // Resends a start only when the cached shift is not marked isSyncStarted and
        // enable_sync_all_shift_started is on, which defaults to true. The start is sent together
        // with its initial cash flow, so a shift without a CASH_INITIAL entry is skipped and its
        // start stays unsynced.
        return if (!shiftModel.isSyncStarted && firebaseConfig.getBoolean("enable_sync_all_shift_started", true)) {
            run {
                val body = ShiftModelToStartMapper().invoke(shiftModel)
                // with create cashflow
                val cashFlowId = shiftModel.cashFlows?.firstOrNull { it.type == "CASH_INITIAL" }?.id
                // Reusing the cached CASH_INITIAL id keeps the resent cash flow under the same id.
                // If the API fails again, startShiftAndAddInitialCashflow stores both records as
                // unsynced again, and any remaining error becomes Unit.
                if (cashFlowId != null) {
                    startShiftAndAddInitialCashflow(
                            shiftStart = body,
                            idCashflow = cashFlowId
                    )
                            .onErrorResumeNext(Single.just(Unit))
                } else {
                    Single.just(Unit)
                }
            }
        } else {
            Single.just(Unit)
        }
    }

    private fun syncCashflowShift(shiftModel: ShiftModel): Single<List<Unit>> {
        val cashFlows = shiftModel.cashFlows
        // Runs only when enable_sync_all_shift_cashflow is on and the shift has a cash-flow list.
        // It sends unsynced cash flows with a non-empty type, leaving out CASH_INITIAL because
        // syncStartShift sends that one. The first failure ends the batch with an empty list, and
        // cash flows not yet sent keep isSync false for a later run.
        return if (firebaseConfig.getBoolean("enable_sync_all_shift_cashflow") && cashFlows != null) {
            Single.just(cashFlows.filter { it.type.isNotEmpty() && !it.isSync && it.type != "CASH_INITIAL" })
                    .flattenAsObservable { it }
                    .flatMapSingle { cashFlow ->
                        createShiftCashFlowAPI(shiftCashFlow = cashFlow)
                    }
                    .toList()
                    .onErrorResumeNext(Single.just(emptyList()))
        } else {
            Single.just(emptyList())
        }
    }

    private fun syncEndShift(shiftModel: ShiftModel): Single<Unit> {
        // Requires a non-empty endedAt, isSyncEnded false and the enable_sync_all_shift_ended
        // switch. The model is converted with ShiftModelToEndMapper, and the steps match
        // endShiftAPIV2. Every failure is swallowed, so a failed API call leaves isSyncEnded false
        // for the next run.
        return if (!shiftModel.endedAt.isNullOrEmpty() && !shiftModel.isSyncEnded && firebaseConfig.getBoolean("enable_sync_all_shift_ended")) {
            val body = ShiftModelToEndMapper().invoke(shiftModel)
            endShiftAPI(shiftEnd = body)
                    .flatMap {
                        body.isSyncEnded = true
                        endShiftCache(shiftEnd = body)
                                .flatMap {
                                    Single.just(it)
                                }
                                .onErrorResumeNext(
                                        Single.just(it)
                                )
                    }
                    .onErrorResumeNext(Single.just(Unit))
        } else {
            Single.just(Unit)
        }
    }

    /**
     * Within this class it is called only after a successful server delete in
     * deleteShiftCashFlowAPI.
     */
    private fun deleteShiftCashFlowsCache(cashFlowIds: List<String>): Single<Unit> {
        return shiftRepository.deleteShiftCashflowsV2(listId = cashFlowIds)
                .doOnError {
                    TimberUtil.customLogError(tag = javaClass.simpleName, e = it, args = Gson().toJson(cashFlowIds))
                }
    }

    /**
     * Product summaries come only from the API. Nothing is cached and there is no local fallback,
     * so API errors are logged and reach the caller.
     */
    fun getShiftProductSummary(shiftId: String): Single<List<ShiftProductSummaryModel>> {
        return api.getShiftProductSummaries(shiftId)
                .map(GetData())
                .map(ShiftProductSummariesResponse::data)
                .map { it.map(ShiftProductSummaryMapper()) }
                .doOnError {
                    TimberUtil.customLogErrorAPI(tag = javaClass.simpleName, e = it, args = JsonObject().also { value ->
                        value.addProperty("shift_id", shiftId)
                    })
                }
    }
}
