/*
 * Exposes shift, shift detail, cash flow and shift employee storage to the rest of the app as
 * RxJava Single values by delegating every operation to the shift DAO of the shared POSTDatabase.
 * Writes, deletes and list reads wrap the DAO call in Single.fromCallable, so nothing touches the
 * database until a subscriber subscribes, and the work runs on whatever scheduler that subscriber
 * picks. The single-row reads pass through the Single the DAO already returns. The class holds no
 * state of its own beyond the database handle, so any order or combination of these calls is
 * handled entirely by the DAO.
 */
package app.post.data.shift

import app.post.data.core.db.POSTDatabase
import app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache
import app.post.data.shift.db.ShiftDetailQueryModel
import app.post.data.shift.db.ShiftQueryModel
import app.post.data.shift.db.cache.ShiftEmployeeCache
import app.post.data.shift.model.ShiftEndModel
import app.post.data.shift.model.ShiftHistoryDetailModel
import app.post.data.shift.model.ShiftModel
import app.post.data.shift.model.ShiftStartModel

import io.reactivex.Single

import java.util.concurrent.ExecutionException

/**
 * The database is injected rather than created here, so every instance shares whatever
 * POSTDatabase the caller supplies, and tests can pass their own.
 */
class ShiftRepositoryImpl(private val db: POSTDatabase) : ShiftRepository {

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun insertShiftsDataV2(employeeId: String, data: List<ShiftModel>): Single<Unit> {
        // fromCallable runs the DAO call once per subscription, so subscribing twice writes twice,
        // and never subscribing writes nothing.
        return Single.fromCallable {
            db.shiftDAO().insertShiftsDataV2(employeeId, data)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun insertOrUpdateShiftDataV2(
        employeeId: String,
        data: ShiftModel,
        isExistShift: Boolean
    ): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().insertOrUpdateShiftDataV2(employeeId, data, isExistShift)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun insertShiftDetailDataV2(data: ShiftHistoryDetailModel): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().insertShiftDetailDataV2(data)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun insertCashFlow(cashFlow: ShiftCashFlowCache): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().insertCashFlow(cashFlow)
        }
    }

    override fun insertCashFlows(cashFlows: List<ShiftCashFlowCache>): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().insertCashFlows(cashFlows)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun insertEmployee(employee: ShiftEmployeeCache): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().insertEmployee(employee)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteAllShift(): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().deleteAllShift()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteAllShiftDetail(): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().deleteAllShiftDetail()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteAllShiftTrx(): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().deleteAllShiftTrx()
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun endShiftCache(shift: ShiftEndModel): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().endShiftCache(shift)
        }
    }

    /**
     * Both arguments go straight to the DAO, so the date string's format and the meaning of
     * endedBySystem are whatever the DAO expects.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun closeOngoingShiftV2(endedDate: String, endedBySystem: Boolean): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().closeOngoingShiftV2(endedDate, endedBySystem)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteShiftsDataV2(listId: List<String>): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().deleteShiftsDataV2(listId)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteShiftCashflowsV2(listId: List<String>): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().deleteShiftCashflowsV2(listId)
        }
    }

    /**
     * isExistShift is passed through unchanged; the DAO alone decides how an existing shift
     * affects the start.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun startShiftCache(data: ShiftStartModel, isExistShift: Boolean): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().startShiftCache(data, isExistShift)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteAllSyncShiftV2(): Single<Unit> {
        return Single.fromCallable {
            db.shiftDAO().deleteAllSyncShiftV2()
        }
    }

    /**
     * The DAO method is called as soon as this method is called, not on subscription, and its
     * Single is returned as is, so any deferral and the result when no row matches come from the
     * DAO.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getShiftDetailByIdV2(id: String): Single<ShiftDetailQueryModel> {
        return db.shiftDAO().getShiftDetailByIdV2(id)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getShiftById(id: String): Single<ShiftQueryModel> {
        return db.shiftDAO().getShiftById(id)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getActiveShiftByEmployeeID(employeeId: String): Single<ShiftQueryModel> {
        return db.shiftDAO().getActiveShiftByEmployeeID(employeeId)
    }

    /**
     * All four filters, including the integer endShift, are forwarded to the DAO untouched; the
     * list is built only when the Single is subscribed.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getShiftsHistory(
        outletId: String,
        startDate: String,
        endDate: String,
        endShift: Int
    ): Single<List<ShiftQueryModel>> {
        return Single.fromCallable {
            db.shiftDAO().getShiftsHistory(outletId, startDate, endDate, endShift)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getShifts(
        outletId: String,
        startDate: String,
        endDate: String
    ): Single<List<ShiftQueryModel>> {
        return Single.fromCallable {
            db.shiftDAO().getShifts(outletId, startDate, endDate)
        }
    }

    /**
     * The whole table is read in one callable, so the emitted list holds every shift the DAO
     * returns at subscription time.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getAllShifts(): Single<List<ShiftQueryModel>> {
        return Single.fromCallable {
            db.shiftDAO().getAllShifts()
        }
    }

    /**
     * Like the other list reads, this one wraps a plain DAO call, whereas the lookup by cash flow
     * id below reuses a Single that the DAO already builds.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getShiftCashflow(shiftId: String): Single<List<ShiftCashFlowCache>> {
        return Single.fromCallable {
            db.shiftDAO().getShiftCashflow(shiftId)
        }
    }

    /**
     * Unlike getShiftCashflow, this lookup does not wrap the call in fromCallable, so it follows
     * the same pass-through pattern as getShiftById.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getShiftCashflowById(cashFlowId: String): Single<ShiftCashFlowCache> {
        return db.shiftDAO().getShiftCashflowById(cashFlowId)
    }


}
