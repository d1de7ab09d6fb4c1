/*
 * Retrofit endpoint for an employee's receipt prefix-queue data. It is wrapped in Response so
 * callers see the HTTP status as well as the body.
 */
package app.post.data.manage_shop.print_receipt.api

import app.post.data.manage_shop.print_receipt.api.response.ReceiptPrefixQueueResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReceiptAPI {
    companion object {
        const val PATH_RECEIPT_PREFIX = "v3/outlets/{OUTLET_ID}/employees/prefix-queue"
        const val OUTLET_ID = "OUTLET_ID"
        const val EMPLOYEE_ID = "employee_id"
    }

    @GET(PATH_RECEIPT_PREFIX)
    fun getReceiptPrefixQueue(
        @Path(OUTLET_ID) outletID: String,
        @Query(EMPLOYEE_ID) employeeID: String
    ): Single<Response<ReceiptPrefixQueueResponse>>

}
