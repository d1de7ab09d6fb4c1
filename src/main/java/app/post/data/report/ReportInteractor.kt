/*
 * Fetches report data for one outlet over a date range through ReportAPI and turns each reply into
 * a plain list. All four methods follow the same path: both input date strings are converted to
 * UTC strings with one fixed pattern and the NTP clock's date, the matching endpoint is called,
 * the Retrofit response is passed through GetData, and its datas list is taken. Only the daily
 * summaries also run ReportSummariesDailyMapper to produce models. On failure each method logs the
 * outlet and the converted dates as JSON and lets the error continue on.
 */
package app.post.data.report

import app.post.data.core.net.GetData
import app.post.data.core.ntp.NTPClock
import app.post.data.report.api.ReportAPI
import app.post.data.report.api.response.PaymentMethodDataResponse
import app.post.data.report.api.response.ProductsDataResponse
import app.post.data.report.api.response.SummariesDataResponse
import app.post.data.report.mapper.ReportSummariesDailyMapper
import app.post.data.report.model.ReportSummariesDailyModel
import com.google.gson.JsonObject
import com.belviria.kit.extension.toUTCDateString
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single

class ReportInteractor(
    val api: ReportAPI,
    val ntpClock: NTPClock
) {
    /**
     * Returns the summary rows as the API sends them. The date conversion runs as soon as this
     * method is called, not when the Single is subscribed.
     */
    fun getSummaries(
        outletId: String,
        startDate: String,
        endDate: String
    ): Single<List<SummariesDataResponse>> {
        // Both ends of the range use the same pattern and the same ntpClock.date, so the server
        // gets matching millisecond timestamps ending in Z.
        val startDateUTC = startDate.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.date)
        val endDateUTC = endDate.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.date)
        return api.getSummaries(
            outletId = outletId,
            startDate = startDateUTC,
            endDate = endDateUTC
        )
            .map(GetData())
            .map { it.datas }
            .doOnError {
                // The log records the converted dates rather than the raw input, so it shows
                // exactly the values sent in the query.
                val message = JsonObject().apply {
                    addProperty("outletId", outletId)
                    addProperty("startDate", startDateUTC)
                    addProperty("endDate", endDateUTC)
                }
                // doOnError only observes the failure: after this log runs, the same error still
                // reaches the subscriber.
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, message)
            }
    }

    /**
     * Same request as getSummaries, except that getSummariesDaily's default view_in asks for daily
     * rows. After unwrapping, the list is converted to ReportSummariesDailyModel by the mapper.
     */
    fun getSummariesDaily(
        outletId: String,
        startDate: String,
        endDate: String
    ): Single<List<ReportSummariesDailyModel>> {
        val startDateUTC = startDate.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.date)
        val endDateUTC = endDate.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.date)
        return api.getSummariesDaily(
            outletId = outletId,
            startDate = startDateUTC,
            endDate = endDateUTC
        )
            .map(GetData())
            .map { it.datas }
            .map(ReportSummariesDailyMapper())
            .doOnError {
                val message = JsonObject().apply {
                    addProperty("outletId", outletId)
                    addProperty("startDate", startDateUTC)
                    addProperty("endDate", endDateUTC)
                }
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, message)
            }
    }

    /**
     * Per-product report rows, converted and logged exactly as in getSummaries.
     */
    fun getProducts(
        outletId: String,
        startDate: String,
        endDate: String
    ): Single<List<ProductsDataResponse>> {
        val startDateUTC = startDate.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.date)
        val endDateUTC = endDate.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.date)
        return api.getProducts(
            outletId = outletId,
            startDate = startDateUTC,
            endDate = endDateUTC
        )
            .map(GetData())
            .map { it.datas }
            .doOnError {
                val message = JsonObject().apply {
                    addProperty("outletId", outletId)
                    addProperty("startDate", startDateUTC)
                    addProperty("endDate", endDateUTC)
                }
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, message)
            }
    }

    /**
     * Per-payment-method report rows, converted and logged exactly as in getSummaries.
     */
    fun getPaymentMethods(
        outletId: String,
        startDate: String,
        endDate: String
    ): Single<List<PaymentMethodDataResponse>> {
        val startDateUTC = startDate.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.date)
        val endDateUTC = endDate.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.date)
        return api.getPaymentMethods(
            outletId = outletId,
            startDate = startDateUTC,
            endDate = endDateUTC
        )
            .map(GetData())
            .map { it.datas }
            .doOnError {
                val message = JsonObject().apply {
                    addProperty("outletId", outletId)
                    addProperty("startDate", startDateUTC)
                    addProperty("endDate", endDateUTC)
                }
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, message)
            }
    }
}
