/*
 * Wraps the ExpenseAPI calls for expenses and expense categories in RxJava Singles, converting
 * request models to bodies and responses to models through the mapper classes. Every call passes
 * its response through GetData before any mapping. Every call then attaches a doOnError that logs
 * the failure via TimberUtil, in most cases together with the request parameters. Request bodies
 * for create and update are built as soon as a method is called. The NTP clock is used only as the
 * fallback date when formatting the list query's date range.
 */
package app.post.data.report.expense

import app.post.data.core.net.GetData
import app.post.data.core.ntp.NTPClock
import app.post.data.report.expense.api.ExpenseAPI
import app.post.data.report.expense.api.response.ExpenseCategoryBody
import app.post.data.report.expense.mapper.ExpenseCategoryMapper
import app.post.data.report.expense.mapper.ExpenseDataMapper
import app.post.data.report.expense.mapper.ExpenseDataViewToBodyMapper
import app.post.data.report.expense.mapper.ExpenseMapper
import app.post.data.report.expense.model.ExpenseCategoryModel
import app.post.data.report.expense.model.ExpenseDataModel
import app.post.data.report.expense.model.ExpenseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.extension.toUTCDateString
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single

class ExpenseInteractor(val api: ExpenseAPI, val ntpClock: NTPClock) {

    /**
     * Both dates are converted to UTC strings before the request, with the NTP clock's current
     * date passed as the default. categoryName is sent unchanged.
     */
    fun getListExpense(
        outletId: String,
        startDate: String,
        endDate: String,
        categoryName: String
    ): Single<List<ExpenseModel>> =
        api.getExpenses(
            outletId,
            startDate.toUTCDateString(defaultDate = ntpClock.date),
            endDate.toUTCDateString(defaultDate = ntpClock.date),
            categoryName
        )
            .map(GetData())
            .map { ExpenseMapper().apply(it.datas) }
            .doOnError {
                // The raw, unconverted start and end dates are logged, so the log shows what the
                // caller passed rather than what was sent.
                val requestParam = JsonObject().apply {
                    addProperty("outlet_id", outletId)
                    addProperty("start_date", startDate)
                    addProperty("end_date", endDate)
                    addProperty("category_name", categoryName)
                }
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, requestParam)
            }

    /**
     * A new ExpenseCategoryMapper is created for each category in the response list.
     */
    fun getCategoriesExpense(): Single<List<ExpenseCategoryModel>> =
        api.getCategoriesExpense()
            .map(GetData())
            .map { res -> res.data.map { ExpenseCategoryMapper().apply(it) } }
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }

    /**
     * The body is mapped eagerly when this method is called, so an exception from the mapper is
     * thrown directly to the caller instead of travelling through the Single's error path.
     */
    fun createExpense(data: ExpenseDataModel): Single<ExpenseDataModel> =
        ExpenseDataViewToBodyMapper().apply(data).let { body ->
            api.createExpense(body)
                .map(GetData())
                .map { ExpenseDataMapper().apply(it) }
                .doOnError {
                    // The mapped request body is serialized for the log, not the incoming model.
                    TimberUtil.customLogErrorAPI(
                        javaClass.simpleName,
                        it,
                        args = Gson().toJson(body)
                    )
                }
        }

    /**
     * Follows the same flow as createExpense, with the id passed to the API as a separate
     * argument.
     */
    fun updateExpense(id: String, data: ExpenseDataModel): Single<ExpenseDataModel> =
        ExpenseDataViewToBodyMapper().apply(data).let { body ->
            api.updateExpense(id, body)
                .map(GetData())
                .map { ExpenseDataMapper().apply(it) }
                .doOnError {
                    // The body is stored as a JSON string inside the logged object, not as a
                    // nested JSON object.
                    val requestParam = JsonObject().apply {
                        addProperty("id", id)
                        addProperty("body", Gson().toJson(body))
                    }
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, requestParam)
                }
        }

    /**
     * No mapper follows GetData here, and the Single is typed as Unit.
     */
    fun deleteExpense(id: String): Single<Unit> =
        api.deleteExpense(id)
            .map(GetData())
            .doOnError {
                val requestParam = JsonObject().apply {
                    addProperty("id", id)
                }
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, requestParam)
            }

    /**
     * The mapper instance itself is handed to map as the mapping function.
     */
    fun createExpenseCategory(name: String): Single<ExpenseCategoryModel> =
        ExpenseCategoryBody(name).let { body ->
            api.createExpenseCategory(body)
                .map(GetData())
                .map(ExpenseCategoryMapper())
                .doOnError {
                    val requestParam = JsonObject().apply {
                        addProperty("name", name)
                    }
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, requestParam)
                }
        }

    fun updateExpenseCategory(data: ExpenseCategoryModel): Single<ExpenseCategoryModel> =
        ExpenseCategoryBody(data.name).let { body ->
            api.updateExpenseCategory(data.id, body)
                .map(GetData())
                .map(ExpenseCategoryMapper())
                .doOnError {
                    // Unlike updateExpense, the whole incoming model is serialized here rather
                    // than the request body, so the id is also in the log.
                    TimberUtil.customLogErrorAPI(
                        javaClass.simpleName,
                        it,
                        args = Gson().toJson(data)
                    )
                }
        }

    /**
     * Mirrors deleteExpense for categories and logs only the id on failure.
     */
    fun deleteExpenseCategory(id: String): Single<Unit> =
        api.deleteExpenseCategory(id)
            .map(GetData())
            .doOnError {
                val requestParam = JsonObject().apply {
                    addProperty("id", id)
                }
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, requestParam)
            }
}
