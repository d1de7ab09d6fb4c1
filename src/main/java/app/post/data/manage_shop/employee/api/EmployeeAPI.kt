/*
 * Retrofit declarations for the remote employee endpoints. They are split into staff and cashier
 * forms, which share one list route and one delete route. Each call returns a Single. Most calls
 * wrap the body in a Retrofit Response, so callers can check the HTTP status and error body
 * themselves. Staff and cashier updates are POSTs to the same path used to fetch that record.
 */
package app.post.data.manage_shop.employee.api

import app.post.data.manage_shop.employee.api.request.EmployeeCashierLoginBody
import app.post.data.manage_shop.employee.api.request.EmployeeCashierRequest
import app.post.data.manage_shop.employee.api.request.EmployeeStaffLoginBody
import app.post.data.manage_shop.employee.api.request.EmployeeStaffRequest
import app.post.data.manage_shop.employee.api.response.EmployeeDataResponse
import app.post.data.manage_shop.employee.api.response.EmployeeLoginResponse
import app.post.data.manage_shop.employee.api.response.EmployeeResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EmployeeAPI {
    companion object {
        const val PATH_STAFF = "v3/employees/staff"
        const val PATH_STAFF_ID = "v3/employees/staff/{id}"
        const val PATH_STAFF_LOGIN = "v3/employees/staff/login"
        const val PATH_STAFF_EMAIL = "v3/employees/staff/{id}/set-password-email"
        const val PATH_CASHIER = "v3/employees/cashier"
        const val PATH_CASHIER_ID = "v3/employees/cashier/{id}"
        const val PATH_CASHIER_ID_LOGIN = "v3/employees/cashier/{id}/login"
        const val PATH_EMPLOYEE_ID = "v3/employees/{id}"
        const val PATH_EMPLOYEES = "v3/employees"
        /**
         * This must match the {id} placeholder name in the paths above. If one is renamed without
         * the other, Retrofit rejects the method when it is called.
         */
        const val ID = "id"
    }


    /**
     * Null query values are left out of the request. With the defaults, the only parameter sent is
     * limit=20. startingAfter is passed as the starting_after cursor.
     */
    @GET(PATH_EMPLOYEES)
    fun getEmployees(
        @Query("starting_after") startingAfter: String? = null,
        @Query("outlet_id") outletId: String? = null,
        @Query("limit") limit: Long = 20,
    ): Single<Response<EmployeeDataResponse>>

    @GET(PATH_STAFF_ID)
    fun getStaff(@Path(value = ID) id: String): Single<Response<EmployeeResponse>>

    @POST(PATH_STAFF_ID)
    fun updateStaff(
        @Path(value = ID) id: String,
        @Body body: EmployeeStaffRequest,
    ): Single<Response<EmployeeResponse>>

    /**
     * Has no body. The id in the path alone picks the staff member whose set-password email is
     * sent.
     */
    @POST(PATH_STAFF_EMAIL)
    fun sendEmail(@Path(value = ID) id: String): Single<Response<Unit>>

    @POST(PATH_STAFF)
    fun createStaff(@Body body: EmployeeStaffRequest): Single<Response<EmployeeResponse>>

    @POST(PATH_STAFF_LOGIN)
    fun loginStaff(@Body body: EmployeeStaffLoginBody): Single<Response<EmployeeLoginResponse>>

    @GET(PATH_CASHIER_ID)
    fun getCashier(@Path(value = ID) id: String): Single<Response<EmployeeResponse>>

    @POST(PATH_CASHIER_ID)
    fun updateCashier(
        @Path(value = ID) id: String,
        @Body body: EmployeeCashierRequest,
    ): Single<Response<EmployeeResponse>>

    @POST(PATH_CASHIER)
    fun createCashier(@Body body: EmployeeCashierRequest): Single<Response<EmployeeResponse>>

    /**
     * Unlike staff login, cashier login puts the employee id in the path and the credentials in
     * the body.
     */
    @POST(PATH_CASHIER_ID_LOGIN)
    fun loginCashier(
        @Path(value = ID) id: String,
        @Body body: EmployeeCashierLoginBody,
    ): Single<Response<EmployeeLoginResponse>>

    /**
     * Returns Unit rather than a Response. A non-2xx reply therefore reaches subscribers as an
     * error, not as a value they can inspect.
     */
    @DELETE(PATH_EMPLOYEE_ID)
    fun deleteEmployee(@Path(value = ID) id: String): Single<Unit>
}
