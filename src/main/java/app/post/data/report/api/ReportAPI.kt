/*
 * Declares the Retrofit GET endpoints for the outlet reports. Every call takes a required
 * outlet_id and an optional from_date and to_date. Retrofit leaves out a query parameter whose
 * value is null. Each result is wrapped in Response, so HTTP error statuses arrive as values
 * rather than as stream errors.
 */
package app.post.data.report.api

import app.post.data.report.api.response.PaymentMethodResponse
import app.post.data.report.api.response.ProductsResponse
import app.post.data.report.api.response.SummariesResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ReportAPI {
    companion object {
        /**
         * The paths have no leading slash, so Retrofit resolves them under the base URL's own
         * path.
         */
        const val PATH_SUMMARIES = "v2/reports/summaries"
        const val PATH_PRODUCTS = "v2/reports/products"
        const val PATH_PAYMENT = "v2/reports/payment-methods"
    }

    /**
     * Sends no view_in, so the server's default grouping for summaries applies.
     */
    @GET(PATH_SUMMARIES)
    fun getSummaries(
        @Query("outlet_id") outletId: String,
        @Query("from_date") startDate: String? = null,
        @Query("to_date") endDate: String? = null
    ): Single<Response<SummariesResponse>>

    // Daily summaries use the summaries endpoint with view_in set to "daily"
    @GET(PATH_SUMMARIES)
    fun getSummariesDaily(
        @Query("outlet_id") outletId: String,
        @Query("from_date") startDate: String? = null,
        @Query("to_date") endDate: String? = null,
        @Query("view_in") viewIn: String = "daily"
    ): Single<Response<SummariesResponse>>

    @GET(PATH_PRODUCTS)
    fun getProducts(
        @Query("outlet_id") outletId: String,
        @Query("from_date") startDate: String? = null,
        @Query("to_date") endDate: String? = null
    ): Single<Response<ProductsResponse>>

    @GET(PATH_PAYMENT)
    fun getPaymentMethods(
        @Query("outlet_id") outletId: String,
        @Query("from_date") startDate: String? = null,
        @Query("to_date") endDate: String? = null
    ): Single<Response<PaymentMethodResponse>>
}
