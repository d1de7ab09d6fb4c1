/*
 * Declares the Retrofit endpoints for shift settings, shift history, active-shift lookup, product
 * summaries and cash-flow entries, and for starting, ending and handing over a shift. Each call
 * returns an RxJava Single that wraps Retrofit's Response, so a non-2xx status arrives as a normal
 * emission that the caller must check, and only transport or parsing failures end the Single in
 * error. In getShifts, Retrofit drops null filters from the query string, while limit is always
 * sent.
 */
package app.post.data.shift.api

import app.post.data.shift.api.request.ChangeEmployeeBody
import app.post.data.shift.api.request.ShiftEndBody
import app.post.data.shift.api.request.ShiftSettingBody
import app.post.data.shift.api.request.ShiftStartBody
import app.post.data.shift.api.response.ShiftHistoryDetailResponse
import app.post.data.shift.api.response.ShiftProductSummariesResponse
import app.post.data.shift.api.response.ShiftResponse
import app.post.data.shift.api.response.ShiftSettingResponse
import app.post.data.shift.cashflow.api.request.ShiftCashFlowBody
import app.post.data.shift.cashflow.api.request.ShiftCashFlowDeleteBody
import app.post.data.shift.cashflow.api.response.ShiftCashFlowResponse
import app.post.data.shift.cashflow.api.response.ShiftCashFlowsResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ShiftAPI {

    /**
     * Paths have no leading slash, so they resolve against the base URL's path; settings use the
     * v2 prefix and every shift endpoint uses v3.
     */
    companion object {
        const val PATH_SHIFT = "v2/settings/shift"
        const val PATH_HISTORY_SHIFT = "v3/shifts/histories"
        const val PATH_HISTORY_ID_SHIFT = "v3/shifts/histories/{id}"
        const val PATH_ACTIVE_SHIFT = "v3/shifts/active/{id}"

        const val PATH_START_SHIFT = "v3/shifts/start"
        const val PATH_END_SHIFT = "v3/shifts/end"

        const val PATH_CHANGE_SHIFT_EMP = "v3/shifts/{id}/change"
        const val PATH_SHIFT_DETAIL_PRODUCT = "v3/shifts/{id}/product-summaries"

        // path param :
        const val ID = "id"
        /**
         * ID and CASHFLOW_ID must match the {id} and {cashflow_id} placeholders exactly, or
         * Retrofit rejects the method when it is first used.
         */
        const val CASHFLOW_ID = "cashflow_id"

        const val PATH_SHIFT_CASHFLOW = "v3/shifts/{id}/cashflow"
        const val PATH_SHIFT_CASHFLOW_DETAIL = "v3/shifts/{id}/cashflow/{cashflow_id}"
    }

    // region ~~Shift setting~~
    @GET(PATH_SHIFT)
    fun getShiftSetting(): Single<Response<ShiftSettingResponse>>

    /**
     * Uses the same path as the GET above and parses the reply as the same ShiftSettingResponse
     * type.
     */
    @POST(PATH_SHIFT)
    fun storeShiftSetting(@Body body: ShiftSettingBody): Single<Response<ShiftSettingResponse>>
    // endregion ~~Shift setting~~

    @GET(PATH_HISTORY_SHIFT)
    fun getShifts(
        @Query("outlet_id") outletID: String,
        @Query("from_date") fromDate: String? = null,
        @Query("to_date") toDate: String? = null,
        @Query("employee_id") employeeID: String? = null,
        @Query("starting_after") startingAfter: String? = null,
        @Query("ending_before") endingBefore: String? = null,
        @Query("shift_types") shiftTypes: String? = null,
        @Query("limit") limit: Long
    ): Single<Response<List<ShiftResponse>>>

    @GET(PATH_HISTORY_ID_SHIFT)
    fun getHistoryDetail(@Path(ID) id: String): Single<Response<ShiftHistoryDetailResponse>>

    /**
     * isOnlineShift is non-null, so is_online_shift is always in the query, false unless the
     * caller passes true.
     */
    @GET(PATH_ACTIVE_SHIFT)
    fun getActiveShiftByEmpId(
        @Path(ID) id: String,
        @Query("is_online_shift") isOnlineShift: Boolean = false
    ): Single<Response<ShiftResponse>>

    @GET(PATH_SHIFT_DETAIL_PRODUCT)
    fun getShiftProductSummaries(@Path(ID) id: String): Single<Response<ShiftProductSummariesResponse>>

    // region ~~Shift cashflow~~
    @GET(PATH_SHIFT_CASHFLOW)
    fun getShiftCasfhlow(@Path(ID) id: String): Single<Response<ShiftCashFlowsResponse>>

    @GET(PATH_SHIFT_CASHFLOW_DETAIL)
    fun getShiftCashflowById(@Path(ID) id: String, @Path(CASHFLOW_ID) cashflowId: String): Single<Response<ShiftCashFlowResponse>>

    /**
     * The Unit result means only the Response status tells success.
     */
    @POST(PATH_SHIFT_CASHFLOW)
    fun createShiftCashFlow(@Path(ID) id: String, @Body body: ShiftCashFlowBody) : Single<Response<Unit>>

    @PUT(PATH_SHIFT_CASHFLOW_DETAIL)
    fun updateShiftCashFlow(@Path(ID) id: String, @Path(CASHFLOW_ID) cashflowId: String, @Body body: ShiftCashFlowBody): Single<Response<Unit>>

    @HTTP(path = PATH_SHIFT_CASHFLOW, method = "DELETE", hasBody = true)
    fun deleteShiftCashFlow(@Path(ID) id: String, @Body body: ShiftCashFlowDeleteBody): Single<Response<Unit>>
    // endregion ~~Shift cashflow~~

    @PUT(PATH_END_SHIFT)
    fun endShift(@Body shift: ShiftEndBody): Single<Response<Unit>>

    /**
     * Start uses POST and end uses PUT; both discard the response body.
     */
    @POST(PATH_START_SHIFT)
    fun startShift(@Body shift: ShiftStartBody): Single<Response<Unit>>

    /**
     * shiftID fills {id}, and the body names the employee by id and name.
     */
    @POST(PATH_CHANGE_SHIFT_EMP)
    fun changeEmp(@Path(ID) shiftID: String, @Body body: ChangeEmployeeBody): Single<Response<Unit>>
}
