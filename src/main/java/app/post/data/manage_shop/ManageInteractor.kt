/*
 * Keeps shop-management data (categories, service types, devices, customers, discounts, areas,
 * payment methods, tax and service charges and the shop configuration) in step between the remote
 * API and local repositories. Many read paths call the API, unwrap the reply with GetData and
 * write the result into the cache. They still return the network result when that cache write
 * fails, and some of them fall back to cached rows when the request fails. Create and edit methods
 * only call the API, while delete methods call the API first and remove the local row only after
 * that succeeds. syncManagement and getSimplySync run many of these fetches, plus other
 * interactors, one after another in a fixed order, reading shared state from the session, remote
 * config flags and two preference stores.
 */
package app.post.data.manage_shop

import androidx.room.EmptyResultSetException

import app.post.data.cashier.order.OrderInteractor
import app.post.data.core.config.Config
import app.post.data.core.exception.UnauthorizedError
import app.post.data.core.net.GetData
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.ActiveDevicePref
import app.post.data.core.shared_pref.ManagePref
import app.post.data.file.FileInteractor
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_product.ManageProductRepository
import app.post.data.manage_product.category.mapper.CategoryResponseListMapper
import app.post.data.manage_product.category.model.CategoryModel
import app.post.data.manage_product.discount.api.request.DiscountBody
import app.post.data.manage_product.discount.mapper.DiscountCacheListMapper
import app.post.data.manage_product.discount.mapper.DiscountInsertListMapper
import app.post.data.manage_product.discount.mapper.DiscountResponseListMapper
import app.post.data.manage_product.discount.model.DiscountModel
import app.post.data.manage_product.product.mapper.CrossedVariantCacheListMapper
import app.post.data.manage_product.service_type.db.cache.ServiceTypeCache
import app.post.data.manage_product.service_type.mapper.ServiceCacheListMapper
import app.post.data.manage_product.service_type.mapper.ServiceProductPriceMapper
import app.post.data.manage_product.service_type.mapper.ServiceResponseListMapper
import app.post.data.manage_product.service_type.model.ServiceCrossedVariantPriceModel
import app.post.data.manage_product.service_type.model.ServiceModel
import app.post.data.manage_product.service_type.model.ServiceProductPriceModel
import app.post.data.manage_shop.api.ManageAPI
import app.post.data.manage_shop.api.request.ManageShopConfigBody
import app.post.data.manage_shop.api.request.ManageShopConfigModel
import app.post.data.manage_shop.api.request.ManageTypeBody
import app.post.data.manage_shop.customer.mapper.CustomerCacheListMapper
import app.post.data.manage_shop.customer.mapper.CustomerCacheMapper
import app.post.data.manage_shop.customer.mapper.CustomerHistoryMapper
import app.post.data.manage_shop.customer.mapper.CustomerInsertListMapper
import app.post.data.manage_shop.customer.mapper.CustomerPostMapper
import app.post.data.manage_shop.customer.mapper.CustomerResponseListMapper
import app.post.data.manage_shop.customer.mapper.CustomerResponseMapper
import app.post.data.manage_shop.customer.model.CustomerHistoryModel
import app.post.data.manage_shop.customer.model.CustomerModel
import app.post.data.manage_shop.device.api.request.ManageDeviceBody
import app.post.data.manage_shop.device.api.response.DeviceDataResponse
import app.post.data.manage_shop.device.db.cache.DeviceCache
import app.post.data.manage_shop.extra_charge.api.request.UpdateTaxAndServiceChargeSettingBody
import app.post.data.manage_shop.extra_charge.api.response.ServiceChargesResponse
import app.post.data.manage_shop.extra_charge.db.cache.TaxAndServiceChargeGroupCache
import app.post.data.manage_shop.extra_charge.mapper.StoreTaxAndServiceChargeMapper
import app.post.data.manage_shop.extra_charge.mapper.TaxAndServiceChargeCacheMapper
import app.post.data.manage_shop.extra_charge.mapper.TaxAndServiceChargeCloudMapper
import app.post.data.manage_shop.extra_charge.model.TaxAndServiceChargeDataModel
import app.post.data.manage_shop.mapper.ManageShopConfigApiToViewMapper
import app.post.data.manage_shop.mapper.ManageShopConfigCacheToViewMapper
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.payment_method.PaymentMethodRepository
import app.post.data.manage_shop.payment_method.api.response.PaymentMethodsDetailResponse
import app.post.data.manage_shop.payment_method.api.response.PaymentMethodsResponse
import app.post.data.manage_shop.payment_method.api.response.UpdatePaymentMethodsBody
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodInsertCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodsQueryModel
import app.post.data.manage_shop.payment_method.mapper.GetPaymentMethodsMapper
import app.post.data.manage_shop.payment_method.mapper.PaymentMethodCacheMapper
import app.post.data.manage_shop.payment_method.mapper.PaymentMethodCloudMapper
import app.post.data.manage_shop.payment_method.mapper.PaymentMethodViewToBodyMapper
import app.post.data.manage_shop.payment_method.mapper.StorePaymentMethodMapper
import app.post.data.manage_shop.payment_method.model.PaymentMethodDataModel
import app.post.data.manage_shop.payment_method.model.PaymentMethodModel
import app.post.data.manage_shop.print_receipt.ReceiptInteractor
import app.post.data.payment.api.PaymentAPI
import app.post.data.payment.qris.api.response.QrisResponse
import app.post.data.payment.qris.mapper.QrisMapperTopPaymentMethod
import app.post.data.user.UserInteractor
import app.post.data.user.UserRepository
import app.post.data.user.district.api.response.DistrictResponse
import app.post.data.user.district.db.cache.DistrictCache
import app.post.data.user.district.mapper.DistrictMapper
import app.post.data.user.mapper.UserTrackingMapper
import app.post.data.user.model.UserTrackingModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.isOwner
import com.belviria.kit.extension.orZero
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

import java.io.File

/**
 * Every dependency is an immutable constructor property and the class declares no fields of its
 * own, so calls share no state inside the instance; anything shared lives in the session, the
 * preference stores, remote config and the repositories.
 */
class ManageInteractor(
    private val manageApi: ManageAPI,
    private val paymentApi: PaymentAPI,
    private val managePref: ManagePref,
    private val fileInteractor: FileInteractor,
    private val userInteractor: UserInteractor,
    private val productManagementInteractor: ManageProductInteractor,
    private val orderInteractor: OrderInteractor,
    private val outletInteractor: OutletInteractor,
    private val activeDevicePref: ActiveDevicePref,
    private val receiptInteractor: ReceiptInteractor,
    private val firebaseConfig: Config,
    private val session: Session,
    private val userRepository: UserRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val productRepository: ManageProductRepository,

    private val manageRepository: ManageRepository,
) {

    /**
     * Fetches categories and mirrors them into the cache before mapping them to view models. When
     * the server returns an empty list the category table is cleared first, so an empty server
     * list also empties the local table; with a non-empty list only storeCategory runs. A failed
     * request is logged and passed to the caller, because unlike getService there is no cache
     * fallback here.
     */
    fun getCategory(): Single<List<CategoryModel>> {
        return manageApi.getCategory()
            .map(GetData())
            .map {
                it.data
            }
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }
            .flatMap { cat ->

                (
                    if (cat.isEmpty()) manageRepository.deleteCategory().doOnError {
                        TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
                    }
                    else Single.just(Unit)
                )
                    .flatMap {
                        cat.map { model ->
                            model.mapCache()
                        }
                            .let { list ->
                                manageRepository.storeCategory(list)
                                    .doOnError {
                                        TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(list))
                                    }
                            }
                    }
                    .flatMap { Single.just(cat) }
                    .onErrorResumeNext {
                        // Any failure of the delete or store step ends here, so a failing cache
                        // never hides the categories the server returned; the step that failed has
                        // already logged its error.
                        Single.just(cat)
                    }
            }
            .map(CategoryResponseListMapper())
    }

    /**
     * Follows the same fetch-and-mirror flow as getCategory, for service types, with one
     * difference. The outer onErrorResumeNext also catches a failed request or a failing
     * ServiceResponseListMapper and answers from the cached service types, so this call fails only
     * when the cache read fails too.
     */
    fun getService(): Single<List<ServiceModel>> {
        return manageApi.getServices()
            .map(GetData())
            .map { response -> response.data }

            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }
            .flatMap { ser ->

                (
                    if (ser.isEmpty()) manageRepository.deleteServiceType().doOnError {
                        TimberUtil.customLogError(javaClass.simpleName, it)
                    }
                    else Single.just(Unit)
                )
                    .flatMap {

                        ser.map { response ->
                            response.mapCache()
                        }
                            .let { list ->
                                manageRepository.storeServiceType(list)
                                    .doOnError {
                                        TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(list))
                                    }
                            }
                    }
                    .flatMap { Single.just(ser) }
                    .onErrorResumeNext {
                        Single.just(ser)
                    }
            }
            .map(ServiceResponseListMapper())
            .onErrorResumeNext {
                // If this cache read fails with EmptyResultSetException, that error reaches the
                // caller without being logged.
                getServicesCache()
                    .map(ServiceCacheListMapper())
            }
    }

    /**
     * Reads service types straight from the cache. EmptyResultSetException, which Room raises when
     * a Single query finds no row, is not logged; every other error is logged, and all errors are
     * still passed on.
     */
    fun getServicesCache(): Single<List<ServiceTypeCache>> {
        return manageRepository.getServices()
            .doOnError {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(javaClass.simpleName, it)
                }
            }
    }

    /**
     * Fetches devices and mirrors them into the device cache, with the same empty-list clearing
     * and swallowed cache errors as getCategory, but returns the raw DeviceDataResponse list
     * without a view mapper. A request failure is passed to the caller and is logged unless it is
     * an EmptyResultSetException.
     */
    fun getDevices(): Single<List<DeviceDataResponse>> {
        return manageApi.getDevices()
            .map(GetData())
            .map { response -> response.data }

            .doOnError {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
                }
            }
            .flatMap { dev ->

                (
                    if (dev.isEmpty()) manageRepository.deleteDevice().doOnError {
                        TimberUtil.customLogError(javaClass.simpleName, it)
                    }
                    else Single.just(Unit)
                )
                    .flatMap {
                        dev.map { response ->
                            response.mapCache()
                        }
                            .let { list ->
                                manageRepository.storeDevice(list)
                                    .doOnError {
                                        TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(list))
                                    }
                            }
                    }
                    .flatMap { Single.just(dev) }
                    .onErrorResumeNext {
                        Single.just(dev)
                    }
            }
    }

    /**
     * Requests one page of customers. filter and startingAfter default to empty strings, which are
     * sent as they are. The parameters logged on failure hold the filter and cursor but not the
     * limit. Nothing is cached here; the sync methods below collect the pages and store them.
     */
    fun getCustomers(filter: String = "", startingAfter: String = "", limit: Long): Single<List<CustomerModel>> {
        return manageApi.getCustomers(filter, startingAfter, limit)
            .map(GetData())
            .map { response -> response.data }
            .map(CustomerResponseListMapper())
            .doOnError {
                JsonObject().apply {
                    addProperty("filter", filter)
                    addProperty("starting_after", startingAfter)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
    }

    /**
     * Reads the cached customers and maps them to view models, logging only errors other than
     * EmptyResultSetException.
     */
    fun getCustomerCache(): Single<List<CustomerModel>> {
        return manageRepository.getCustomers()
            .map(CustomerCacheListMapper())
            .doOnError {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(javaClass.simpleName, it)
                }
            }
    }

    /**
     * Pages through all customers by recursion, adding each page to the same list and storing the
     * whole list in one storeCustomer call after the last page. With limit 50 and pages of 50, 50
     * and 12 customers, it makes three requests and stores 112. When the total is exactly 100, a
     * third request returns an empty page; lastOrNull is then null, so the 100 collected are
     * stored. The default limit comes from the remote config key pagination_limit.
     */
    private fun getCustomersSync(startingAfter: String = "", list: MutableList<CustomerModel> = mutableListOf(), limit: Long = firebaseConfig.getLong("pagination_limit")): Single<Unit> {
        return getCustomers(startingAfter = startingAfter, limit = limit)
            .flatMap {
                list.addAll(it)
                // A full page with a last id means more pages may follow; otherwise store everything collected
                if (it.lastOrNull()?.id.isNullOrEmpty() || it.size < limit) {
                    CustomerInsertListMapper().invoke(list)
                        .let { customers ->
                            manageRepository.storeCustomer(customers)
                                .onErrorResumeNext {
                                    TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(customers))
                                    Single.just(Unit)
                                }
                        }
                }
                else {
                    // The id of this page's last customer becomes the cursor for the next request,
                    // and the same list is passed along so earlier pages are kept.
                    getCustomersSync(
                        startingAfter = it.lastOrNull()?.id.orEmpty(),
                        list = list,
                        limit = limit,
                    )
                }
            }
    }

    /**
     * Gives the same paging result as getCustomersSync, but uses a processor instead of recursion.
     * The processor starts with startingAfter, and concatMap fetches one page for each cursor it
     * emits. doOnNext then either feeds the next cursor back or completes the processor. concatMap
     * runs one inner request at a time, so a cursor pushed while a page is in flight waits its
     * turn.
     */
    private fun getCustomersSyncV2(startingAfter: String = "", list: MutableList<CustomerModel> = mutableListOf(), limit: Long = firebaseConfig.getLong("pagination_limit")): Single<Unit> {

        // Each cursor emitted by the processor fetches the next page until the last page completes it
        val processor = BehaviorProcessor.createDefault(startingAfter).toSerialized()
        return processor
            .concatMap { cursor ->
                getCustomers(startingAfter = cursor, limit = limit).toFlowable()
            }
            .doOnNext { customers ->
                list.addAll(customers)
                if (customers.lastOrNull()?.id.isNullOrEmpty() || customers.size < limit) {
                    // Completing the processor lets concatMap finish after this page, which lets
                    // last emit and the collected list be stored.
                    processor.onComplete()
                }
                else {
                    // Emitting the last id queues the request for the following page through
                    // concatMap.
                    processor.onNext(customers.lastOrNull()?.id.orEmpty())
                }
            }
            .last(emptyList())
            .map {
                // last only waits for completion; the page it emits is ignored, and the whole
                // accumulated list is mapped for insertion instead. If any page request fails, the
                // error skips the store and reaches the caller, because only storeCustomer has an
                // error handler.
                CustomerInsertListMapper().invoke(list)
            }
            .flatMap { customers ->
                manageRepository.storeCustomer(customers)
                    .onErrorResumeNext {
                        TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(customers))
                        Single.just(Unit)
                    }
            }
    }

    /**
     * Loads one customer from the API. On any request or mapping failure it logs the id and
     * answers from the cached row with the same id. A successful API call does not write the
     * customer into the cache.
     */
    fun getDetailCustomer(id: String): Single<CustomerModel> {
        return manageApi.getDetailCustomer(id)
            .map(GetData())
            .map { response ->
                CustomerResponseMapper().apply(response)
            }
            .onErrorResumeNext {
                JsonObject().apply {
                    addProperty("id", id)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
                // If this cache read fails as well, the error is logged with the id and passed to
                // the caller.
                manageRepository.getCustomerCacheById(id)
                    .map { cache -> CustomerCacheMapper().apply(cache) }
                    .doOnError {
                        JsonObject().apply {
                            addProperty("id", id)
                        }.let { params ->
                            TimberUtil.customLogError(javaClass.simpleName, it, params)
                        }
                    }
            }
    }

    /**
     * Fetches a customer's history from the API only. There is no cache for it, and a failure is
     * logged with the id and passed on.
     */
    fun getCustomersHistory(id: String): Single<CustomerHistoryModel> {
        return manageApi.getCustomersHistory(id)
            .map(GetData())
            .map { response ->
                CustomerHistoryMapper().invoke(response)
            }
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
    }

    /**
     * Converts the view model with CustomerPostMapper and posts it; the new customer is not
     * written to the cache here.
     */
    fun createCustomer(model: CustomerModel): Single<Unit> {
        CustomerPostMapper().apply(model)
            .let { body ->

                return manageApi.createCustomer(body)
                    .doOnError {
                        TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
                    }
            }
    }

    /**
     * The logged parameters pack the id and the Gson-serialised body into one JsonObject, so both
     * appear in the log.
     */
    fun editCustomer(id: String, model: CustomerModel): Single<Unit> {
        CustomerPostMapper().apply(model)
            .let { body ->
                return manageApi.editCustomer(id, body)
                    .doOnError {
                        JsonObject().apply {
                            addProperty("id", id)
                            addProperty("body", Gson().toJson(body))
                        }.let { params ->
                            TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                        }
                    }
            }
    }

    /**
     * Deletes remotely first and removes the cached customer only after the API call succeeds. A
     * failed request leaves the cache untouched. A failed local delete is logged and reaches the
     * caller, even though the server has already removed the customer.
     */
    fun deleteCustomer(id: String): Single<Unit> {
        return manageApi.deleteCustomer(id)
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
            .flatMap {
                manageRepository.deleteCustomer(id)
                    .doOnError {
                        JsonObject().apply {
                            addProperty("id", id)
                        }.let { params ->
                            TimberUtil.customLogError(javaClass.simpleName, it, params)
                        }
                    }
            }
    }

    /**
     * Fetches discounts, maps them, then mirrors them into the cache with the same clearing and
     * error swallowing as getCategory. Mapping happens before caching here, so
     * DiscountInsertListMapper works on view models. syncManagement calls this directly, and other
     * callers reach it through getDiscountsSync.
     */
    private fun getDiscounts(): Single<List<DiscountModel>> {
        return manageApi.getDiscounts()
            .map(GetData())
            .map { response -> response.data }
            .map(DiscountResponseListMapper())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }
            .flatMap { dis ->
                (
                    if (dis.isEmpty()) manageRepository.deleteDiscount().doOnError {
                        TimberUtil.customLogError(javaClass.simpleName, it)
                    }
                    else Single.just(Unit)
                )
                    .flatMap {
                        DiscountInsertListMapper().invoke(dis)
                            .let { list ->
                                manageRepository.storeDiscount(list)
                                    .doOnError {
                                        TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(list))
                                    }
                            }
                    }
                    .flatMap { Single.just(dis) }
                    .onErrorResumeNext {
                        Single.just(dis)
                    }
            }
    }

    /**
     * Tries the network path first and, on any failure, returns the cached discounts mapped to
     * view models. getDiscounts already swallows cache write errors, so this fallback runs only
     * when the request or DiscountResponseListMapper fails.
     */
    fun getDiscountsSync(): Single<List<DiscountModel>> {
        return getDiscounts()
            .onErrorResumeNext {
                manageRepository.getDiscounts()
                    .map(DiscountCacheListMapper())
                    .doOnError {
                        if (it !is EmptyResultSetException) {
                            TimberUtil.customLogError(javaClass.simpleName, it)
                        }
                    }
            }
    }

    /**
     * Wraps the name in a ManageTypeBody and only calls the API. The returned Unit carries no new
     * id, and the category cache is not touched here.
     */
    fun createCategory(name: String): Single<Unit> {
        ManageTypeBody(name)
            .let { body ->
                return manageApi.createCategory(body)
                    .doOnError {
                        TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
                    }
            }
    }

    /**
     * Works like createCategory, for service types; nothing is cached here.
     */
    fun createService(name: String): Single<Unit> {
        ManageTypeBody(name)
            .let { body ->
                return manageApi.createService(body)
                    .doOnError {
                        TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
                    }
            }
    }

    /**
     * Sends the device body unchanged; on failure the whole body is logged as JSON.
     */
    fun createDevice(body: ManageDeviceBody): Single<Unit> {
        return manageApi.createDevice(body)
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
            }
    }

    fun createDiscount(body: DiscountBody): Single<Unit> {
        return manageApi.createDiscount(body)
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
            }
    }

    /**
     * Sends only the new name and leaves the cached category as it is; the log carries both the id
     * and the body.
     */
    fun editCategory(id: String, name: String): Single<Unit> {
        ManageTypeBody(name)
            .let { body ->
                return manageApi.editCategory(id, body)
                    .doOnError {
                        JsonObject().apply {
                            addProperty("id", id)
                            addProperty("body", Gson().toJson(body))
                        }.let { params ->
                            TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                        }
                    }
            }
    }

    fun editService(id: String, name: String): Single<Unit> {
        ManageTypeBody(name)
            .let { body ->
                return manageApi.editService(id, body)
                    .doOnError {
                        JsonObject().apply {
                            addProperty("id", id)
                            addProperty("body", Gson().toJson(body))
                        }.let { params ->
                            TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                        }
                    }
            }
    }

    fun editDevice(id: String, body: ManageDeviceBody): Single<Unit> {
        return manageApi.editDevice(id, body)
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                    addProperty("body", Gson().toJson(body))
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
    }

    fun editDiscount(id: String, body: DiscountBody): Single<Unit> {
        return manageApi.editDiscount(id, body)
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                    addProperty("body", Gson().toJson(body))
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
    }

    /**
     * Runs the remote delete, then deleteCategoryByID, so the local row is removed only after the
     * server confirms; a failed local delete is logged and passed on.
     */
    fun deleteCategory(id: String): Single<Unit> {
        return manageApi.deleteCategory(id)
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
            .flatMap {
                manageRepository.deleteCategoryByID(id)
                    .doOnError {
                        JsonObject().apply {
                            addProperty("id", id)
                        }.let { params ->
                            TimberUtil.customLogError(javaClass.simpleName, it, params)
                        }
                    }
            }
    }

    /**
     * Uses the same remote-then-local order for service types.
     */
    fun deleteService(id: String): Single<Unit> {
        return manageApi.deleteService(id)
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
            .flatMap {
                manageRepository.deleteServiceTypeByID(id)
                    .doOnError {
                        JsonObject().apply {
                            addProperty("id", id)
                        }.let { params ->
                            TimberUtil.customLogError(javaClass.simpleName, it, params)
                        }
                    }
            }
    }

    fun deleteDevice(id: String): Single<Unit> {
        return manageApi.deleteDevice(id)
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
            .flatMap {

                // If the deleted device is the one stored as active, that preference is
                // invalidated before the cached row is removed. This runs only after the remote
                // delete succeeded, and it stays invalidated even if the local delete that follows
                // fails.
                if (id == activeDevicePref.getId()) activeDevicePref.invalidate()
                manageRepository.deleteDeviceByID(id)
                    .doOnError {
                        JsonObject().apply {
                            addProperty("id", id)
                        }.let { params ->
                            TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                        }
                    }
            }
    }

    /**
     * Uses the same remote-then-local order for discounts; both failures are logged with the id.
     */
    fun deleteDiscount(id: String): Single<Unit> {
        return manageApi.deleteDiscount(id)
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
            .flatMap {
                manageRepository.deleteDiscountByID(id)
                    .doOnError {
                        JsonObject().apply {
                            addProperty("id", id)
                        }.let { params ->
                            TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                        }
                    }
            }
    }

    /**
     * Returns the raw DistrictResponse for one area id without caching it; a failure is logged
     * with the id and passed on.
     */
    fun getArea(id: String): Single<DistrictResponse> {
        return manageApi.getArea(id)
            .map(GetData())
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
    }

    /**
     * Fetches one page of areas, caches every area on it, then returns the page unchanged. The
     * limit is converted to Int for the request. Unlike the category flows, a failed cache insert
     * is not swallowed here: it fails the whole call.
     */
    fun getAreasPagination(query: String? = null, startingAfter: String? = null, limit: Long): Single<List<DistrictResponse>> {
        return manageApi.getAreasPagination(query, startingAfter, limit.toInt())
            .map(GetData())
            .doOnError {
                JsonObject().apply {
                    addProperty("query", query)
                    addProperty("starting_after", startingAfter)
                    addProperty("limit", limit)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
            .flatMap { areas ->
                areas.map { response ->
                    response.mapCache()
                }
                    .let { list ->
                        storeAreaCache(list)
                            .flatMap { Single.just(areas) }
                    }
            }
    }

    /**
     * Inserts the given areas; on failure the list is logged as JSON and the error passed on.
     */
    private fun storeAreaCache(area: List<DistrictCache>): Single<Unit> {
        return manageRepository.insertAreas(area)
            .doOnError {
                TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(area))
            }
    }

    /**
     * Reads the cache first and returns the cached methods mapped. Any cache error,
     * EmptyResultSetException included, leads to a full network sync through
     * getAllPaymentMethodsSync.
     */
    fun getPaymentMethods(): Single<List<PaymentMethodDataModel>> {
        return getPaymentMethodsCache()
            .map(PaymentMethodCacheMapper())
            .onErrorResumeNext {
                getAllPaymentMethodsSync()
            }
    }

    /**
     * Reports whether QRIS can be integrated. It reads the canIntegrate flag of the first option
     * of the first entry in the QRIS response, and gives false whenever a link of that chain is
     * null. getPaymentQris already replaces request failures with an empty response, so the
     * fallback below is reached only when a later mapping step fails.
     */
    fun isRegisteredQris(): Single<Boolean> {
        return getPaymentQris()
            .map {
                it.data
                    ?.firstOrNull()
                    ?.options
                    ?.firstOrNull()
                    ?.canIntegrate ?: false
            }
            .onErrorResumeNext {
                // The fallback takes the first cached group named QRIS and, inside it, the first
                // option named QRIS, and uses its canIntegrated flag, again with false when
                // nothing matches. A failing cache read still fails the call.
                getPaymentMethodsCache()
                    .map {
                        it
                            .filter { it.group.name == "QRIS" }
                            .firstOrNull()
                            ?.options
                            ?.filter { it.name == "QRIS" }
                            ?.firstOrNull()
                            ?.canIntegrated ?: false
                    }
            }
    }

    /**
     * Zips two requests: the outlet's payment methods and the Shopee detail, which is passed into
     * PaymentMethodCloudMapper. QRIS entries are not included. If either request fails, zip fails
     * the whole call. The result is written to the payment method cache and a failed write is
     * ignored. With no outlet id in the session it returns an empty list without any request.
     */
    fun getPaymentMethodsManageShop(): Single<List<PaymentMethodDataModel>> {

        return if (session.outletID.isNotEmpty()) {
            Single.zip(
                getPaymentMethodsCloud(session.outletID),
                getPaymentMethodsShopee(session.outletID)
            ) { paymentMethod, shopee ->
                return@zip PaymentMethodCloudMapper(shopee.data).apply(paymentMethod)
            }
                .flatMap { pay ->
                    StorePaymentMethodMapper().invoke(pay)
                        .let { list ->
                            storePaymentMethodsCache(list)
                                .flatMap { Single.just(pay) }
                                .onErrorResumeNext {
                                    Single.just(pay)
                                }
                        }
                }
        }
        else {
            Single.just(emptyList())
        }
    }

    /**
     * Zips the outlet methods, QRIS methods and Shopee detail and merges them before mapping and
     * caching. Request failures inside getPaymentQris are replaced by an empty response, so a
     * request error here comes from the outlet methods or the Shopee call. As in the method above,
     * a failed cache write is ignored, and an empty outlet id returns an empty list.
     */
    fun getAllPaymentMethodsSync(): Single<List<PaymentMethodDataModel>> {
        return if (session.outletID.isNotEmpty()) {
            Single.zip(
                getPaymentMethodsCloud(session.outletID),
                getPaymentQris(),
                getPaymentMethodsShopee(session.outletID)
            ) { paymentMethod, qris, shopee ->

                // QRIS entries go first, followed by the outlet's own payment methods
                paymentMethod.apply {
                    data = qris.data?.toMutableList()
                        ?.also { it.addAll(paymentMethod.data.orEmpty()) }
                }
                return@zip PaymentMethodCloudMapper(shopee.data).apply(paymentMethod)
            }
                .flatMap { pay ->
                    StorePaymentMethodMapper().invoke(pay)
                        .let { list ->
                            storePaymentMethodsCache(list)
                                .flatMap { Single.just(pay) }
                                .onErrorResumeNext {
                                    Single.just(pay)
                                }
                        }
                }
        }
        else {
            Single.just(emptyList())
        }
    }

    /**
     * Maps the edited list into an UpdatePaymentMethodsBody for the session's outlet and sends it.
     * It then discards the server's reply and runs a full getAllPaymentMethodsSync, so the
     * returned list and the cache both come from a fresh fetch that includes QRIS. If the update
     * fails, no sync runs.
     */
    fun storePaymentMethods(paymentMethods: List<PaymentMethodModel>): Single<List<PaymentMethodModel>> {
        PaymentMethodViewToBodyMapper(session.outletID).apply(paymentMethods)
            .let {
                return storePaymentMethodsCloud(it)
                    .flatMap {

                        getAllPaymentMethodsSync()
                            .map(GetPaymentMethodsMapper())
                    }
            }
    }

    /**
     * The remote config flag enable_qris_payment (default true) decides whether QRIS is requested
     * at all; when it is off, an empty QrisResponse is used without a request. Either way
     * QrisMapperTopPaymentMethod converts the result into the same PaymentMethodsResponse type as
     * the outlet's own methods, so the two can be merged in getAllPaymentMethodsSync.
     */
    private fun getPaymentQris(): Single<PaymentMethodsResponse> {
        return if (firebaseConfig.getBoolean("enable_qris_payment", true)) {
            paymentApi.getQrisPayment(session.outletID)
                .map(GetData())
                .doOnError {
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
                }
        }
        else {
            Single.just(QrisResponse())
        }
            .onErrorResumeNext {
                // Any request failure, after being logged above, becomes an empty QrisResponse, so
                // a QRIS request problem does not fail the payment method zip.
                Single.just(QrisResponse())
            }
            .map {
                QrisMapperTopPaymentMethod().apply(it)
            }
    }

    /**
     * Returns the raw outlet payment methods for the given outlet; errors are logged with the
     * outlet id and passed on to the zip.
     */
    private fun getPaymentMethodsCloud(outletId: String): Single<PaymentMethodsResponse> {
        return manageApi.getPaymentMethods(outletId)
            .map(GetData())
            .doOnError {
                JsonObject().apply {
                    addProperty("outlet_id", outletId)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
    }

    /**
     * Does the same for the Shopee payment detail that PaymentMethodCloudMapper takes as a
     * constructor argument.
     */
    private fun getPaymentMethodsShopee(outletId: String): Single<PaymentMethodsDetailResponse> {
        return manageApi.getPaymentMethodsShopee(outletId)
            .map(GetData())
            .doOnError {
                JsonObject().apply {
                    addProperty("outlet_id", outletId)
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
    }

    /**
     * Returns cached payment methods. EmptyResultSetException is not logged; getPaymentMethods
     * falls back to a sync on any error from here.
     */
    private fun getPaymentMethodsCache(): Single<List<PaymentMethodsQueryModel>> {
        return paymentMethodRepository.getPaymentMethods()
            .doOnError {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(javaClass.simpleName, it)
                }
            }
    }

    /**
     * Sends the update body and unwraps the reply; on failure the body is logged as JSON.
     */
    private fun storePaymentMethodsCloud(body: UpdatePaymentMethodsBody): Single<PaymentMethodsResponse> {
        return manageApi.updatePaymentMethods(body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
            }
    }

    private fun storePaymentMethodsCache(data: List<PaymentMethodInsertCache>): Single<Unit> {
        return paymentMethodRepository.storePaymentMethods(data)
            .doOnError {
                TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(data))
            }
    }

    /**
     * Reads the cache first and zips the cached charge groups with the include-extra-charge flag
     * from ManagePref. The flag is read when this Single is built, not when it is subscribed,
     * because Single.just takes an already computed value. Any error from the cache read leads to
     * getTaxAndServiceChargesSync.
     */
    fun getTaxAndServiceCharges(): Single<TaxAndServiceChargeDataModel> {
        return Single.zip(
            getTaxAndServiceChargesCache().map(TaxAndServiceChargeCacheMapper()),
            Single.just(managePref.getIsIncludeExtraCharge()),
            { list, isExtraChargeIncluded -> TaxAndServiceChargeDataModel(list, isExtraChargeIncluded) },
        )
            .onErrorResumeNext {
                getTaxAndServiceChargesSync()
            }
    }

    /**
     * Goes to the network first for tax and service charges, with the cache as fallback, and
     * writes the result back to the cache in both cases. When the final list has no charges, the
     * cached groups are deleted first. This method checks UnauthorizedError on the error itself
     * with is, while syncManagement checks fullError.
     */
    fun getTaxAndServiceChargesSync(): Single<TaxAndServiceChargeDataModel> {
        return getTaxAndServiceChargesCloud()
            .map(TaxAndServiceChargeCloudMapper())
            .onErrorResumeNext {
                // Rethrowing inside onErrorResumeNext makes the returned Single fail with this
                // error, so an UnauthorizedError is never replaced by cached charges.
                if (it is UnauthorizedError) throw it

                Single.zip(
                    getTaxAndServiceChargesCache().map(TaxAndServiceChargeCacheMapper()),
                    Single.just(managePref.getIsIncludeExtraCharge()),
                    { list, isExtraChargeIncluded -> TaxAndServiceChargeDataModel(list, isExtraChargeIncluded) },
                )
            }
            .flatMap { taxAndServiceCharge ->
                (
                    if (taxAndServiceCharge.charges.isEmpty()) manageRepository.deleteServiceChargeGroup()
                        .doOnError {
                            TimberUtil.customLogError(javaClass.simpleName, it)
                        }
                    else Single.just(Unit)
                    )
                    .flatMap {
                        // The include flag is stored inside also, which runs as soon as this
                        // lambda runs and before the cache write is subscribed. The flag is
                        // therefore kept even when the cache write fails, and that failure is
                        // swallowed below, so the caller still gets the charges.
                        storeTaxAndServiceChargesCache(StoreTaxAndServiceChargeMapper().invoke(taxAndServiceCharge.charges)).also {
                            managePref.storeIsIncludeExtraCharge(taxAndServiceCharge.isExtraChargeIncluded)
                        }
                    }
                    .flatMap { Single.just(taxAndServiceCharge) }
                    .onErrorResumeNext {
                        Single.just(taxAndServiceCharge)
                    }
            }
    }

    /**
     * Sends new tax and service charge settings, then caches the server's reply and stores the
     * include flag only after the cache write succeeds. Unlike getTaxAndServiceChargesSync, a
     * failed cache write here fails the call and the flag is not stored.
     */
    fun storeTaxAndServiceCharges(body: UpdateTaxAndServiceChargeSettingBody): Single<TaxAndServiceChargeDataModel> {
        return storeTaxAndServiceChargesCloud(body)
            .map(TaxAndServiceChargeCloudMapper())
            .flatMap { taxAndServiceCharges ->
                storeTaxAndServiceChargesCache(StoreTaxAndServiceChargeMapper().invoke(taxAndServiceCharges.charges))
                    .flatMap {
                        managePref.storeIsIncludeExtraCharge(taxAndServiceCharges.isExtraChargeIncluded)
                        Single.just(taxAndServiceCharges)
                    }
            }
    }

    /**
     * Returns the raw charge settings from the API; errors are logged and passed on.
     */
    private fun getTaxAndServiceChargesCloud(): Single<ServiceChargesResponse> {
        return manageApi.getServiceCharges()
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }
    }

    private fun storeTaxAndServiceChargesCloud(body: UpdateTaxAndServiceChargeSettingBody): Single<ServiceChargesResponse> {
        return manageApi.updateServiceCharges(body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
            }
    }

    private fun getTaxAndServiceChargesCache(): Single<List<TaxAndServiceChargeGroupCache>> {
        return manageRepository.getServiceCharges()
            .doOnError {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(javaClass.simpleName, it)
                }
            }
    }

    /**
     * Stores the mapped charge groups; on failure the data is logged as JSON and the error passed
     * on, and each caller decides whether to swallow it.
     */
    private fun storeTaxAndServiceChargesCache(data: List<TaxAndServiceChargeGroupCache>): Single<Unit> {
        return manageRepository.storeServiceCharges(data)
            .doOnError {
                TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(data))
            }
    }

    /**
     * Looks up one device in the cache only. Every failure, EmptyResultSetException included, is
     * logged with the id.
     */
    fun getDeviceById(id: String): Single<DeviceCache> {
        return manageRepository.getDeviceById(id)
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                }.let { params ->
                    TimberUtil.customLogError(javaClass.simpleName, it, params)
                }
            }
    }

    /**
     * Uploads an image and pairs its URL with the current access token. With withLimit true, a
     * file larger than 2,000,000 bytes is not uploaded, and the string max_upload_reached takes
     * the place of the URL. For example, a 2,500,000-byte file gives that string, while a
     * 1,500,000-byte file is uploaded. File.length returns 0 for a missing file, so a missing path
     * passes the size check. A null URL becomes an empty string.
     */
    fun uploadImage(path: String, withLimit: Boolean = false): Single<Pair<String, String>> {
        File(path)
            .let { image ->
                return if (withLimit && image.length() > 2000000L) {
                    // On this path the token is read when the Single is built; on the upload path
                    // it is read after the upload completes.
                    Single.just(Pair("max_upload_reached", session.accessToken))
                }
                else {
                    fileInteractor.uploadImage(path)
                        .flatMap {
                            Single.just(Pair(it.url.orEmpty(), session.accessToken))
                        }
                }
            }
    }

    /**
     * Counts cached devices; EmptyResultSetException is passed on without being logged.
     */
    fun getCountDevice(): Single<Int> {
        return manageRepository.getCountDevice()
            .doOnError {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(javaClass.simpleName, it)
                }
            }
    }

    fun getCountCategory(): Single<Int> {
        return manageRepository.getCountCategory()
            .doOnError {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(javaClass.simpleName, it)
                }
            }
    }

    /**
     * Saves the shop configuration remotely, then stores only its saveOrder and refundConfig parts
     * in the user cache. A failed cache write is logged with the response and ignored, so the
     * caller still receives the saved configuration mapped to the view model.
     */
    fun saveManageShopConfig(body: ManageShopConfigBody): Single<ManageShopConfigModel> {
        return manageApi.saveManageShopConfig(body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
            }
            .flatMap { response ->
                userRepository.saveManageShopConfigCache(response.saveOrder, response.refundConfig)
                    .flatMap {
                        Single.just(response)
                    }
                    .onErrorResumeNext {
                        TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(response))
                        Single.just(response)
                    }
            }
            .map {
                ManageShopConfigApiToViewMapper().apply(it)
            }
    }

    /**
     * Calls the API first and reads the cache on any error. The cache path uses
     * ManageShopConfigCacheToViewMapper, because it starts from cached fields rather than the API
     * response.
     */
    fun getManageShopConfigAPIAndCache(): Single<ManageShopConfigModel> {
        return getManageShopConfig()
            .onErrorResumeNext {
                getManageShopConfigCache()
            }
    }

    /**
     * Performs the same cache write as saveManageShopConfig, for a plain fetch; a request failure
     * is passed to the caller.
     */
    fun getManageShopConfig(): Single<ManageShopConfigModel> {
        return manageApi.getManageShopConfig()
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }
            .flatMap { response ->
                userRepository.saveManageShopConfigCache(response.saveOrder, response.refundConfig)
                    .flatMap {
                        Single.just(response)
                    }
                    .onErrorResumeNext {
                        TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(response))
                        Single.just(response)
                    }
            }
            .map { ManageShopConfigApiToViewMapper().apply(it) }
    }

    /**
     * Reads the cached configuration; EmptyResultSetException is passed on without logging.
     */
    fun getManageShopConfigCache(): Single<ManageShopConfigModel> {
        return userRepository.getManageShopConfigCache()
            .map { model ->
                ManageShopConfigCacheToViewMapper().apply(model)
            }
            .doOnError {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(javaClass.simpleName, it)
                }
            }
    }

    /**
     * Builds tracking data only for owner accounts. It fetches the owner's user info, maps the
     * area of the user's areaId through DistrictMapper, and combines both with UserTrackingMapper.
     * Any other user type gets an empty UserTrackingModel without a request. A failing area lookup
     * fails the owner path.
     */
    fun getUserTrackingModel(): Single<UserTrackingModel> {
        return if (session.userType.isOwner()) {
            userInteractor.getUserInfoAPIAndCache()
                .flatMap { userInfo ->
                    getArea(userInfo.areaId)
                        .map { DistrictMapper().apply(it) }
                        .map { district -> UserTrackingMapper().invoke(userInfo, district) }
                }
        }
        else {
            Single.just(UserTrackingModel())
        }
    }

    /**
     * Runs the full management sync in a fixed order: devices, service types, categories, outlets,
     * products, tax and service charges, shop config, payment methods, customers, discounts, queue
     * prefix, receipts, subscription check, then orderInteractor.insertSyncCache. Each step starts
     * only after the previous one emits, and the next step ignores that value. The remote config
     * flag enable_pagination_revamp picks the V2 paged variants for outlets, products and
     * customers, and is read when each of those steps starts.
     */
    fun syncManagement(): Single<Unit> {
        return getDevices()
            .onErrorResumeNext {
                // Every step uses this pattern. An error whose fullError is an UnauthorizedError
                // is rethrown, which skips all later steps. Any other error becomes an empty value
                // so the next step still runs.
                if (it.fullError is UnauthorizedError) {
                    throw it
                }
                Single.just(emptyList())
            }
            .flatMap {
                getService()
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(emptyList())
                    }
            }
            .flatMap {
                getCategory()
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(emptyList())
                    }
            }
            .flatMap {
                (if (firebaseConfig.getBoolean("enable_pagination_revamp")) outletInteractor.getOutletsAPIV2()
                else outletInteractor.getOutletsAPI())
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(emptyList())
                    }
            }
            .flatMap {
                (if (firebaseConfig.getBoolean("enable_pagination_revamp")) productManagementInteractor.getProductSyncV2()
                else productManagementInteractor.getProductSync())
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(Unit)
                    }
            }
            .flatMap {
                getTaxAndServiceChargesSync()
                    .map {
                        Unit
                    }
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(Unit)
                    }
            }
            .flatMap {
                getManageShopConfig()
                    .map {
                        Unit
                    }
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(Unit)
                    }
            }
            .flatMap {
                getAllPaymentMethodsSync()
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(emptyList())
                    }
            }
            .flatMap {
                (if (firebaseConfig.getBoolean("enable_pagination_revamp")) getCustomersSyncV2()
                else getCustomersSync())
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(Unit)
                    }
            }
            .flatMap {
                getDiscounts()
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(emptyList())
                    }
            }
            .flatMap {
                // The queue prefix is fetched only when the session has an outlet. A failed fetch
                // yields an empty string, and the next step ignores the value either way.
                if (session.outletID.isNotEmpty()) {
                    receiptInteractor.getPrefixQueueAPI()
                        .onErrorResumeNext {
                            if (it.fullError is UnauthorizedError) {
                                throw it
                            }
                            Single.just("")
                        }
                }
                else Single.just(Unit)
            }
            .flatMap {
                receiptInteractor.getReceiptSync()
                    .map { Unit }
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(Unit)
                    }
            }
            .flatMap {
                // The subscription check runs only for owner accounts; other users skip straight
                // to the order cache step.
                if (session.userType.isOwner()) {
                    userInteractor.getSubscriptionCheckSync()
                        .map { Unit }
                        .onErrorResumeNext {
                            if (it.fullError is UnauthorizedError) {
                                throw it
                            }
                            Single.just(Unit)
                        }
                }
                else Single.just(Unit)
            }
            .flatMap {
                // As the last step, its own errors are not filtered and go straight to the final
                // handler.
                orderInteractor.insertSyncCache()
            }
            .onErrorResumeNext {
                // Every error that reaches this point, a rethrown UnauthorizedError included,
                // becomes Unit, so subscribers of syncManagement see success; the rethrow only
                // cuts the run short.
                Single.just(Unit)
            }
    }

    /**
     * Syncs devices, service types, categories, products, tax and service charges, shop config,
     * the queue prefix and the order cache. It skips outlets, payment methods, customers,
     * discounts, receipts and the subscription check, keeping the same order and the same per-step
     * rule for UnauthorizedError. Unlike syncManagement it has no final catch-all, so an
     * UnauthorizedError or a failure of orderInteractor.insertSyncCache reaches the caller.
     */
    fun getSimplySync(): Single<Unit> {
        return getDevices()
            .onErrorResumeNext {
                if (it.fullError is UnauthorizedError) {
                    throw it
                }
                Single.just(emptyList())
            }
            .flatMap {
                getService()
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(emptyList())
                    }
            }
            .flatMap {
                getCategory()
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(emptyList())
                    }
            }
            .flatMap {
                (if (firebaseConfig.getBoolean("enable_pagination_revamp")) productManagementInteractor.getProductSyncV2()
                else productManagementInteractor.getProductSync())
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(Unit)
                    }
            }
            .flatMap {
                getTaxAndServiceChargesSync()
                    .map {
                        Unit
                    }
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(Unit)
                    }
            }
            .flatMap {
                getManageShopConfig()
                    .map {
                        Unit
                    }
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(Unit)
                    }
            }
            .flatMap {
                if (session.outletID.isNotEmpty()) {
                    receiptInteractor.getPrefixQueueAPI()
                        .onErrorResumeNext {
                            if (it.fullError is UnauthorizedError) {
                                throw it
                            }
                            Single.just("")
                        }
                }
                else Single.just(Unit)
            }
            .flatMap {
                // Errors from this step are not caught here and fail getSimplySync.
                orderInteractor.insertSyncCache()
            }
    }

    /**
     * Refreshes categories, then the products of the given outlet, using the V2 product sync when
     * enable_pagination_revamp is on. Only an UnauthorizedError, detected through fullError, fails
     * the call; other errors from either step become an empty value.
     */
    fun getOutletProductSync(outletId: String): Single<Unit> {
        return getCategory()
            .onErrorResumeNext {
                if (it.fullError is UnauthorizedError) {
                    throw it
                }
                Single.just(emptyList())
            }
            .flatMap {
                (if (firebaseConfig.getBoolean("enable_pagination_revamp")) {
                    productManagementInteractor.getProductSyncV2(outletId)
                }
                else productManagementInteractor.getProductSync(outletId))
                    .onErrorResumeNext {
                        if (it.fullError is UnauthorizedError) {
                            throw it
                        }
                        Single.just(Unit)
                    }
            }
    }

    /**
     * Asks the API for the prices of the given crossed variants under one service type, sending
     * the variant ids as one comma-separated string: ["a", "b"] becomes "a,b", and an empty list
     * sends an empty string. Each returned entry goes through ServiceProductPriceMapper, and
     * nothing is cached.
     */
    fun getServiceProductPrice(id: String, crossedVariantIDs: List<String>): Single<List<ServiceProductPriceModel>> {
        return manageApi.getServiceProductPrice(id, crossedVariantIDs.joinToString(","))
            .map(GetData())
            .map { it.data.map { ServiceProductPriceMapper().apply(it) } }
            .doOnError {
                JsonObject().apply {
                    addProperty("id", id)
                    addProperty("body", Gson().toJson(crossedVariantIDs))
                }.let { params ->
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it, params)
                }
            }
    }

    /**
     * Loads the cached crossed variants for the ids and keeps only those with a pricing entry for
     * service type id. For example, with id S2, a variant X priced at 10 for S1 and 15 for S2
     * gives X with price 15, while a variant priced only for S1 is dropped.
     */
    fun getServiceCrossedVariantPriceCache(id: String, crossedVariantIDs: List<String>): Single<List<ServiceCrossedVariantPriceModel>> {
        return productRepository.getCrossedVariantsByIDs(crossedVariantIDs)
            .map(CrossedVariantCacheListMapper())
            .map { list ->
                list.filter { it.pricing.any { it.serviceTypeID == id } }
                    .map {
                        // The filter above guarantees a match, so price is never null here and the
                        // orZero and orEmpty defaults do not apply; with several entries for the
                        // same service type, only the first counts.
                        it.pricing.firstOrNull {
                            it.serviceTypeID == id
                        }
                            .let { price ->
                                ServiceCrossedVariantPriceModel(
                                    it.id,
                                    price?.price.orZero(),
                                    price?.serviceTypeID.orEmpty(),
                                    price?.serviceTypeID.orEmpty(),
                                )
                            }
                    }
            }
            .doOnError {
                // EmptyResultSetException is passed on without logging; other errors are logged
                // with the service type id and the requested variant ids.
                if (it !is EmptyResultSetException) {
                    JsonObject().apply {
                        addProperty("id", id)
                        addProperty("body", Gson().toJson(crossedVariantIDs))
                    }.let { params ->
                        TimberUtil.customLogError(javaClass.simpleName, it, params)
                    }
                }
            }
    }
}
