/*
 * Declares the Retrofit endpoints for expense categories and expense records. Each call returns an
 * RxJava Single of the raw Response, so callers read the HTTP status and error body instead of
 * getting an error for non-2xx replies. Categories and expenses each get create, update and delete
 * calls built from the companion's path constants. Listing expenses uses a separate report path
 * under v2, and all bodies are the Gson classes in the request and response packages.
 */
package app.post.data.report.expense.api

import app.post.data.report.expense.api.request.ExpenseBody
import app.post.data.report.expense.api.response.ExpenseCategoriesResponse
import app.post.data.report.expense.api.response.ExpenseCategoryBody
import app.post.data.report.expense.api.response.ExpenseCategoryResponse
import app.post.data.report.expense.api.response.ExpenseDataResponse
import app.post.data.report.expense.api.response.ExpensesResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExpenseAPI {

    @GET(PATH_EXPENSES_CATEGORIES)
    fun getCategoriesExpense(): Single<Response<ExpenseCategoriesResponse>>

    @POST(PATH_EXPENSES_CATEGORIES)
    fun createExpenseCategory(@Body data: ExpenseCategoryBody): Single<Response<ExpenseCategoryResponse>>

    /**
     * Updates are sent as POST to the id path, so only the trailing id segment sets them apart
     * from create.
     */
    @POST(PATH_EXPENSES_CATEGORIES_EDIT_DELETE)
    fun updateExpenseCategory(
        @Path(ID) id: String, @Body data: ExpenseCategoryBody
    ): Single<Response<ExpenseCategoryResponse>>

    @DELETE(PATH_EXPENSES_CATEGORIES_EDIT_DELETE)
    fun deleteExpenseCategory(@Path(ID) id: String): Single<Response<Unit>>

    /**
     * Retrofit leaves out null query values, so getExpenses("o1") requests
     * v2/reports/expenses?outlet_id=o1 with no date or category filter.
     */
    @GET(PATH_EXPENSES_REPORT)
    fun getExpenses(
        @Query("outlet_id") outletId: String,
        @Query("from_date") startDate: String? = null,
        @Query("to_date") endDate: String? = null,
        @Query("category_name") categoryName: String? = null
    ): Single<Response<ExpensesResponse>>

    @POST(PATH_EXPENSES)
    fun createExpense(@Body data: ExpenseBody): Single<Response<ExpenseDataResponse>>

    @POST(PATH_EXPENSES_EDIT_DELETE)
    fun updateExpense(
        @Path(ID) id: String, @Body data: ExpenseBody
    ): Single<Response<ExpenseDataResponse>>

    @DELETE(PATH_EXPENSES_EDIT_DELETE)
    fun deleteExpense(@Path(ID) id: String): Single<Response<Unit>>

    companion object {
        // Shared by the path templates and @Path, so renaming it keeps both in step. Declared
        // before the paths that use it.
        const val ID = "id"
        const val PATH_EXPENSES_CATEGORIES = "v3/expenses/categories"
        // With id "42" this resolves to v3/expenses/categories/42.
        const val PATH_EXPENSES_CATEGORIES_EDIT_DELETE = "$PATH_EXPENSES_CATEGORIES/{$ID}"
        const val PATH_EXPENSES_REPORT = "v2/reports/expenses"
        const val PATH_EXPENSES = "v3/expenses"
        const val PATH_EXPENSES_EDIT_DELETE = "$PATH_EXPENSES/{$ID}"
    }
}
