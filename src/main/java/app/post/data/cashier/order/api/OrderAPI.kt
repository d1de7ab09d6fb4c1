/*
 * Declares the Retrofit endpoints for orders: listing, counting and totalling them, reading one
 * order with its status and status history, and creating, updating, cancelling, refunding,
 * changing the status of or changing the items of an order, plus sending its receipt by email or
 * WhatsApp. Retrofit builds the implementation from the annotations. Each call returns an RxJava
 * Single wrapping the raw Response, so HTTP error codes arrive as a Response to inspect rather
 * than as a Single error. Paths are relative and resolve against the client's base URL.
 */
package app.post.data.cashier.order.api

import app.post.data.cashier.order.api.request.OrderCancelBodyRequest
import app.post.data.cashier.order.api.request.OrderCreateBodyRequest
import app.post.data.cashier.order.api.request.OrderItemsBodyRequest
import app.post.data.cashier.order.api.request.OrderStatusBodyRequest
import app.post.data.cashier.order.api.request.OrderUpdateBodyRequest
import app.post.data.cashier.order.api.request.RefundBodyRequest
import app.post.data.cashier.order.api.request.TotalAmountsResponse
import app.post.data.cashier.order.api.response.OrderCountResponse
import app.post.data.cashier.order.api.response.OrderDataResponse
import app.post.data.cashier.order.api.response.OrderHistoryStatusesResponse
import app.post.data.cashier.order.api.response.OrderResponse
import app.post.data.cashier.order.api.response.OrderStatusResponse
import app.post.data.cashier.order.online_receipt.api.request.SendReceiptEmailBody
import app.post.data.cashier.order.online_receipt.api.request.SendReceiptWhatsAppBody
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderAPI {
    /**
     * Operations sit on different API versions (v4, v4.1, v5), so moving one call to another
     * version means changing only its constant.
     */
    companion object {
        /**
         * PATH
         */

        const val PATH_ORDERS = "order/v4.1/orders"
        const val PATH_ORDERS_LIST = "order/v5/orders"
        const val PATH_ORDERS_COUNT = "order/v4/orders-count"
        const val PATH_ORDERS_ID = "order/v4.1/orders/{id}"
        const val PATH_ORDERS_ID_CANCEL = "order/v4/orders/{id}/cancel"
        const val PATH_ORDERS_ID_REFUND = "order/v4/orders/{id}/refund"
        const val PATH_ORDERS_ID_STATUS_HISTORY = "order/v4/orders/{id}/status-history"
        const val PATH_ORDERS_ID_STATUS = "order/v4/orders/{id}/status"
        const val PATH_ORDERS_AMOUNT = "order/v4/amount-summaries"
        const val PATH_ORDERS_ID_ITEMS = "order/v4.1/orders/{id}/items"
        /**
         * Unlike the other paths, the two receipt paths carry no order/ prefix, so they resolve to
         * a different route under the same base URL.
         */
        const val PATH_SEND_RECEIPT = "v2/orders/{id}/receipt"
        const val PATH_SEND_RECEIPT_WA = "v2/orders/{id}/receipt-whatsapp"

        /**
         * PATH PARAM
         */

        const val ID = "id"
    }

    /**
     * Retrofit leaves a null query argument out of the URL, so a call with only outletID, statuses
     * and limit sends just those three; statuses is one string, so several statuses must be joined
     * before the call.
     */
    @GET(PATH_ORDERS_LIST)
    fun getOrders(
        @Query("outlet_id") outletID: String,
        @Query("query") query: String? = null,
        @Query("from_date") fromDate: String? = null,
        @Query("to_date") toDate: String? = null,
        @Query("statuses") statuses: String,
        @Query("sorted_by") sortedBy: String? = null,
        @Query("starting_after") startingAfter: String? = null,
        @Query("limit") limit: Long
    ): Single<Response<OrderDataResponse>>

    @GET(PATH_ORDERS_ID)
    fun getOrderDetail(
        @Path(ID) id: String
    ): Single<Response<OrderResponse>>

    @GET(PATH_ORDERS_ID_STATUS_HISTORY)
    fun getOrderStatusHistory(
        @Path(ID) id: String
    ): Single<Response<OrderHistoryStatusesResponse>>

    @GET(PATH_ORDERS_ID_STATUS)
    fun getOrderStatus(
        @Path(ID) id: String
    ): Single<Response<OrderStatusResponse>>

    /**
     * The parameter named query is sent under the statuses key; if both arguments are null, no
     * query string is added.
     */
    @GET(PATH_ORDERS_COUNT)
    fun getSavedOrderCount(
        @Query("statuses") query: String? = null,
        @Query("outlet_id") outletId: String? = null,
    ): Single<Response<OrderCountResponse>>

    @GET(PATH_ORDERS_AMOUNT)
    fun getTotalAmountOrder(
        @Query("outlet_id") outletID: String,
        @Query("from_date") fromDate: String? = null,
        @Query("to_date") toDate: String? = null,
        @Query("statuses") statuses: String
    ): Single<Response<TotalAmountsResponse>>

    /**
     * Write calls return Response<Unit>, so callers learn the outcome from the HTTP status and
     * headers alone.
     */
    @POST(PATH_ORDERS)
    fun createOrder(
        @Body request: OrderCreateBodyRequest
    ): Single<Response<Unit>>

    @PUT(PATH_ORDERS_ID)
    fun updateOrder(
        @Path(ID) id: String,
        @Body request: OrderUpdateBodyRequest
    ): Single<Response<Unit>>

    @POST(PATH_ORDERS_ID_CANCEL)
    fun cancelOrder(
        @Path(ID) id: String,
        @Body request: OrderCancelBodyRequest
    ): Single<Response<Unit>>

    @POST(PATH_ORDERS_ID_REFUND)
    fun refundOrder(
        @Path(ID) id: String,
        @Body request: RefundBodyRequest
    ): Single<Response<Unit>>

    @POST(PATH_ORDERS_ID_STATUS)
    fun updateOrderStatus(
        @Path(ID) id: String,
        @Body request: OrderStatusBodyRequest
    ): Single<Response<Unit>>

    @PUT(PATH_ORDERS_ID_ITEMS)
    fun updateOrderItems(
        @Path(ID) id: String,
        @Body request: OrderItemsBodyRequest
    ): Single<Response<Unit>>

    /**
     * Send WhatsApp receipt
     * @param path -> orderId
     */
    @POST(PATH_SEND_RECEIPT_WA)
    fun sendReceiptWA(
        @Path(ID) path: String,
        @Body body: SendReceiptWhatsAppBody
    ): Single<Response<Unit>>

    /**
     * Send Email receipt
     * @param path -> orderId
     */
    @POST(PATH_SEND_RECEIPT)
    fun sendReceiptEmail(
        @Path(ID) path: String,
        @Body body: SendReceiptEmailBody
    ): Single<Response<Unit>>
}
