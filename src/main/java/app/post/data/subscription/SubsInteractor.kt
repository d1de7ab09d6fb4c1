/*
 * Wraps the subscription API in RxJava Singles: each call unwraps the body with GetData, maps it
 * to data models and logs failures with its request values before passing the error on.
 * Subscription checks try the cloud first. A fetched check is cached through SubsRepository, and a
 * failed fetch falls back to the cached row; either result sets session.merchantTier. Alerts are
 * de-duplicated through SubsPref flags. Lite users are switched to the first outlet from
 * OutletInteractor. The nested mappers turn nullable response fields into models, using empty
 * strings, orZero values or default objects.
 */
package app.post.data.subscription

import androidx.room.EmptyResultSetException

import app.post.data.core.exception.NotFoundError
import app.post.data.core.net.GetData
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.SubsPref
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.subscription.api.SubsAPI
import app.post.data.subscription.api.request.SubsRequestBody
import app.post.data.subscription.api.response.SubsPaymentMethodsResponse
import app.post.data.subscription.api.response.SubsPlanResponse
import app.post.data.subscription.api.response.SubsVoucherResponse
import app.post.data.subscription.api.response.SubscriptionResponse
import app.post.data.subscription.extension.isLiteStatus
import app.post.data.subscription.mapper.SubsAlertResponseMapper
import app.post.data.subscription.mapper.SubsCheckCacheMapper
import app.post.data.subscription.mapper.SubsCheckInsertMapper
import app.post.data.subscription.mapper.SubsCheckResponseMapper
import app.post.data.subscription.model.SubsAlertModel
import app.post.data.subscription.model.SubsCheckModel
import app.post.data.subscription.model.SubsDataModel
import app.post.data.subscription.model.SubsPackageDataModel
import app.post.data.subscription.model.SubsPaymentDataModel
import app.post.data.subscription.model.SubsPaymentInstructionDataModel
import app.post.data.subscription.model.SubsPaymentMethodChannelDataModel
import app.post.data.subscription.model.SubsPaymentMethodDataModel
import app.post.data.subscription.model.SubsVoucherDataModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.extension.orZero
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Holds no state of its own. Alert flags live in SubsPref, the merchant tier lives in Session, and
 * the cached check lives in SubsRepository.
 */
class SubsInteractor(
    private val api: SubsAPI,
    private val outletInteractor: OutletInteractor,
    private val subsPref: SubsPref,
    private val session: Session,
    private val subsRepository: SubsRepository,
) {

    /**
     * Errors are only logged here and still reach the subscriber. The same holds for the other
     * plain API calls below.
     */
    fun getPackages(): Single<SubsPlanResponse> = api.getPackages()
        .map(GetData())
        .doOnError { TimberUtil.customLogErrorAPI(this::class.java.simpleName, it) }

    fun getPaymentMethods(): Single<SubsPaymentMethodsResponse> = api.getPaymentMethods()
        .map(GetData())
        .doOnError { TimberUtil.customLogErrorAPI(this::class.java.simpleName, it) }

    /**
     * When no package id is given, an empty string is sent to the API. Both values are attached to
     * the error log, so failed voucher lookups can be matched to their input.
     */
    fun getVoucher(voucherCode: String, subPackageId: String = ""): Single<SubsVoucherResponse> {
        return api.getVoucher(voucherCode, subPackageId)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    JsonObject().apply {
                        addProperty("voucher_code", voucherCode)
                        addProperty("sub_package_id", subPackageId)
                    }
                )
            }
    }

    /**
     * Has no cache fallback, so a network error reaches the caller after being logged in
     * getSubscriptionCloud.
     */
    fun getSubscription(subscriptionId: String): Single<SubsDataModel> {
        return getSubscriptionCloud(subscriptionId).map(SubscriptionCloudMapper())
    }

    /**
     * Returns the id of the first subscription whose status is exactly "waiting_payment", or "" if
     * none matches. Any error also becomes "", so callers cannot tell a failed request from having
     * no pending subscription.
     */
    fun getPendingSubscription(): Single<String> {
        return getSubscriptionsCloud()
            .map {
                it.find { subs -> subs.status == "waiting_payment" }?.subscriptionId ?: ""
            }
            .onErrorResumeNext { Single.just("") }
    }

    /**
     * The whole request body is logged as JSON on failure.
     */
    fun subscribe(body: SubsRequestBody): Single<SubsDataModel> = api.subscribe(body)
        .map(GetData())
        .map(SubscriptionCloudMapper())
        .doOnError { TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, Gson().toJson(body)) }

    /**
     * Emits Unit once the API call succeeds.
     */
    fun cancelSubscription(subscriptionId: String): Single<Unit> = api.cancelSubscription(subscriptionId)
        .map(GetData())
        .doOnError {
            TimberUtil.customLogErrorAPI(
                this::class.java.simpleName,
                it,
                JsonObject().apply {
                    addProperty("subscription_id", subscriptionId)
                }
            )
        }

    /**
     * This doOnError sits upstream of the flatMap. Only API or mapping failures reset both shown
     * flags, which lets the next fetched alert appear again. A NotFoundError thrown below leaves
     * the flags untouched.
     */
    fun getSubscriptionAlert(): Single<SubsAlertModel> = api.getSubsAlert()
        .map(GetData())
        .map(SubsAlertResponseMapper())
        .doOnError {
            TimberUtil.customLogErrorAPI(this::class.java.simpleName, it)

            subsPref.storeSubs7DayLeftAlert(false)
            subsPref.storeSubsExpiredAlert(false)
        }
        .flatMap {
            // Each alert is shown only once; an already shown one ends with NotFoundError
            when (it.status) {
                "7_days_left" -> {
                    // For example, the first "7_days_left" result stores true and is emitted.
                    // Every later one fails with NotFoundError until an API error clears the flag.
                    // Statuses other than these two are emitted on every call.
                    if (subsPref.isSubs7DayLeftAlertShowed()) throw NotFoundError("")
                    subsPref.storeSubs7DayLeftAlert(true)
                }

                "expired" -> {
                    if (subsPref.isSubsExpiredAlertShowed()) throw NotFoundError("")
                    subsPref.storeSubsExpiredAlert(true)
                }
            }

            Single.just(it)
        }

    fun getSubscriptionsCloud(
        startingAfter: String? = null,
        limit: Int? = null
    ): Single<List<SubsDataModel>> {
        // Both paging arguments may be null and are passed through as they are. A missing data
        // list becomes an empty list rather than an error.
        return api.getSubscriptions(startingAfter, limit)
            .map(GetData())
            .map { it.data ?: emptyList() }
            .map(SubscriptionsCloudMapper())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    JsonObject().apply {
                        // Only the limit is logged; startingAfter is not part of the error
                        // details.
                        addProperty("limit", limit)
                    }
                )
            }
    }

    private fun getSubscriptionCloud(subscriptionId: String): Single<SubscriptionResponse> {
        return api.getSubscription(subscriptionId)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    JsonObject().apply {
                        addProperty("subscription_id", subscriptionId)
                    }
                )
            }
    }

    /**
     * Order matters. On a cloud failure the cache branch sets merchantTier, and the flatMap below
     * then sets the same value again. If the cache is empty too, the error reaches the caller and
     * merchantTier keeps its old value.
     */
    fun getSubsCheck(): Single<SubsCheckModel> {
        return getSubsCheckCloud()
            // Fall back to the cached check when the cloud request fails
            .onErrorResumeNext {
                getSubsCheckCache().flatMap { cache ->
                    session.merchantTier = getSubsType(cache)
                    Single.just(cache)
                }
            }
            .flatMap {
                session.merchantTier = getSubsType(it)
                Single.just(it)
            }
    }

    /**
     * The status comparison ignores case. For example, status "TRIAL" with type "Pro" gives
     * "Trial", while status "active" with type "Pro" gives "Pro".
     */
    private fun getSubsType(subsCheck: SubsCheckModel): String {
        return if (subsCheck.status.equals("Trial", true)) {
            "Trial"
        } else {
            subsCheck.type
        }
    }

    /**
     * Tests the raw type, not getSubsType, so a trial account counts as lite only if its type
     * does. Each call runs a full subscription check.
     */
    fun isUserLite(): Single<Boolean> = getSubsCheck().map { isLiteStatus(it.type) }

    /**
     * For lite users the given outlet id is ignored and the id of the first outlet the server
     * lists (the one login gives a lite user) is used instead. Each call fetches a fresh
     * subscription check.
     */
    fun filterLiteOutletId(outletId: String): Single<String> {
        return isUserLite().flatMap { isLite ->
            if (isLite) outletInteractor.getOutletsFiltered().map { it.firstOrNull()?.id.orEmpty() }
            else Single.just(outletId)
        }
    }

    /**
     * Same result as filterLiteOutletId, but the caller supplies the lite flag, so no extra
     * subscription check runs. An empty outlet list yields "".
     */
    fun filterLiteByOutletID(outletID: String, isLiteUser: Boolean): Single<String> {
        return if (isLiteUser) outletInteractor.getOutletsFiltered().map { it.firstOrNull()?.id.orEmpty() }
        else Single.just(outletID)
    }

    /**
     * The cache write is best effort. A failed store is logged by storeSubsCheck, and the fetched
     * data is still emitted.
     */
    private fun getSubsCheckCloud(): Single<SubsCheckModel> {
        return api.getSubsCheck()
            .map(GetData())
            .map(SubsCheckResponseMapper())
            .doOnError { TimberUtil.customLogErrorAPI(this::class.java.simpleName, it) }
            .flatMap { data ->
                storeSubsCheck(data)
                    .flatMap { Single.just(data) }
                    .onErrorResumeNext { Single.just(data) }
            }
    }

    /**
     * Room raises EmptyResultSetException when a Single query finds no row. That case is not
     * logged unless logErrorEnabled is true, and the callers shown here use the default false.
     */
    private fun getSubsCheckCache(logErrorEnabled: Boolean = false): Single<SubsCheckModel> {
        return subsRepository.getSubsCheck()
            .map(SubsCheckCacheMapper())
            .doOnError {
                if (logErrorEnabled || it !is EmptyResultSetException) {
                    TimberUtil.customLogError(this::class.java.simpleName, it)
                }
            }
    }

    private fun storeSubsCheck(data: SubsCheckModel): Single<Unit> {
        // Converts the check into its cache form. The converted object, not the input, is what
        // gets logged as JSON if the insert fails.
        val cache = SubsCheckInsertMapper().apply(data)

        return subsRepository.storeSubsCheck(cache)
            .doOnError { TimberUtil.customLogError(this::class.java.simpleName, it, Gson().toJson(cache)) }
    }

    class SubscriptionsCloudMapper :
        Function<List<SubscriptionResponse>, List<SubsDataModel>> {
        /**
         * Keeps the response order, creating a fresh SubscriptionCloudMapper for each element.
         */
        override fun apply(responses: List<SubscriptionResponse>): List<SubsDataModel> {
            return responses.map { response ->
                SubscriptionCloudMapper().apply(response)
            }
        }
    }

    class SubscriptionCloudMapper :
        Function<SubscriptionResponse, SubsDataModel> {
        /**
         * startDate, endDate, invoiceCode, voucherCode and voucherAmount are passed through
         * unchanged. A missing packagePricing or payment becomes a default model object. A missing
         * voucher, payment method, channel or instruction list stays null, while a missing
         * instructions text list inside an instruction becomes empty. The top-level price and the
         * package price are both read from packagePricing.price.
         */
        override fun apply(response: SubscriptionResponse): SubsDataModel {
            return SubsDataModel(
                response.id.orEmpty(),
                response.payment?.createdAt.orEmpty(),
                response.startDate,
                response.endDate,
                response.packagePricing?.price?.toDouble().orZero(),
                response.packagePricing?.let { packagePricing ->
                    SubsPackageDataModel(
                        packagePricing.id.orEmpty(),
                        packagePricing.label.orEmpty(),
                        packagePricing.price.orZero().toDouble(),
                        packagePricing.voucher?.let { voucher ->
                            SubsVoucherDataModel(
                                voucher.code.orEmpty(),
                                voucher.amount.orZero().toDouble(),
                                voucher.percentage.orZero()
                            )
                        }
                    )
                } ?: SubsPackageDataModel(),
                response.payment?.let { payment ->
                    SubsPaymentDataModel(
                        payment.id.orEmpty(),
                        payment.createdAt.orEmpty(),
                        payment.paymentAccountNo.orEmpty(),
                        payment.paymentAmount.orZero(),
                        payment.paymentExpiredAt.orEmpty(),
                        payment.invoiceCode,
                        payment.voucherCode,
                        payment.voucherAmount,
                        payment.paymentMethod?.let { paymentMethod ->
                            SubsPaymentMethodDataModel(
                                paymentMethod.id.orEmpty(),
                                paymentMethod.name.orEmpty()
                            )
                        },
                        payment.paymentChannel?.let { paymentChannel ->
                            SubsPaymentMethodChannelDataModel(
                                paymentChannel.id.orEmpty(),
                                paymentChannel.imageUrl.orEmpty()
                            )
                        },
                        payment.paymentInstructions?.map { instruction ->
                            SubsPaymentInstructionDataModel(
                                instruction.name.orEmpty(),
                                instruction.instructions ?: emptyList()
                            )
                        }
                    )
                } ?: SubsPaymentDataModel(),
                response.status.orEmpty()
            )
        }

    }

}
