/*
 * Declares the Retrofit endpoints for shop management: payment methods, tax and service charges,
 * areas, categories, outlets, service types, devices, customers, receipts, discounts and the shop
 * configuration. Retrofit builds the implementation from the annotations. It fills each {id}
 * placeholder from the parameter marked with ID, adds non-null query values and serialises @Body
 * objects. Calls that return data use Single<Response<T>>, so the caller checks the HTTP status
 * and body itself. Create, edit and delete calls return Single<Unit>, which drops the body.
 * Nothing is sent until a Single is subscribed, and each subscription issues its own request.
 */
package app.post.data.manage_shop.api

import app.post.data.manage_product.category.model.CategoryDataModel
import app.post.data.manage_product.discount.api.request.DiscountBody
import app.post.data.manage_product.discount.api.response.DiscountResponse
import app.post.data.manage_product.service_type.api.response.ServiceProductPriceDataResponse
import app.post.data.manage_product.service_type.api.response.ServiceTypeResponse
import app.post.data.manage_shop.api.request.ManageShopConfigBody
import app.post.data.manage_shop.api.request.ManageShopResponse
import app.post.data.manage_shop.api.request.ManageTypeBody
import app.post.data.manage_shop.customer.api.request.CustomerBody
import app.post.data.manage_shop.customer.api.response.CustomerDataResponse
import app.post.data.manage_shop.customer.api.response.CustomerHistoryResponse
import app.post.data.manage_shop.customer.api.response.CustomerResponse
import app.post.data.manage_shop.device.api.request.ManageDeviceBody
import app.post.data.manage_shop.device.api.response.DeviceResponse
import app.post.data.manage_shop.extra_charge.api.request.UpdateTaxAndServiceChargeSettingBody
import app.post.data.manage_shop.extra_charge.api.response.ServiceChargesResponse
import app.post.data.manage_shop.outlet.api.request.OutletBody
import app.post.data.manage_shop.outlet.api.response.OutletResponse
import app.post.data.manage_shop.payment_method.api.response.PaymentMethodsDetailResponse
import app.post.data.manage_shop.payment_method.api.response.PaymentMethodsResponse
import app.post.data.manage_shop.payment_method.api.response.UpdatePaymentMethodsBody
import app.post.data.manage_shop.print_receipt.api.request.ReceiptBody
import app.post.data.manage_shop.print_receipt.api.response.ReceiptResponse
import app.post.data.user.district.api.response.DistrictResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ManageAPI {

    /**
     * These values are const because annotation arguments must be compile-time constants. None
     * starts with a slash, so Retrofit resolves each one against the base URL's path instead of
     * the host root.
     */
    companion object {

        // get
        const val PATH_GET_PAYMENT_METHOD = "v2/payment-methods"
        const val PATH_GET_PAYMENT_METHOD_SHOPEE = "v2/outlets/{id}/shopee-payment-options"
        /**
         * This is the same path as PATH_UPDATE_SERVICE_CHARGES, so only the HTTP verb separates
         * reading the settings from saving them.
         */
        const val PATH_GET_SERVICE_CHARGES = "v3/settings/charge"
        const val PATH_AREA = "v2/areas"
        const val PATH_AREA_ID = "v2/areas/{id}"
        const val PATH_CATEGORY = "v2/categories"
        const val PATH_CATEGORY_ID = "v2/categories/{id}"
        const val PATH_OUTLETS = "v2/outlets"
        const val PATH_OUTLETS_ID = "v2/outlets/{id}"
        const val PATH_SERVICES = "v2/service-types"
        const val PATH_SERVICES_ID = "v2/service-types/{id}"
        /**
         * This path uses a different prefix from the v2 and v3 paths, but it is still resolved
         * against the same base URL.
         */
        const val PATH_PRODUCTS_SERVICE_TYPE_PRICE = "product/v4/products/service-type-prices"
        const val PATH_DEVICES = "v2/devices"
        const val PATH_DEVICE_ID = "v2/devices/{id}"
        const val PATH_CUSTOMERS = "v2/customers"
        const val PATH_CUSTOMER_ID = "v2/customers/{id}"
        const val PATH_CUSTOMER_HISTORY = "v2/customers/{id}/history"
        const val PATH_RECEIPT = "v2/settings/receipt"

        //update
        const val PATH_UPDATE_PAYMENT_METHOD = "v2/payment-methods/batch-update"
        const val PATH_UPDATE_SERVICE_CHARGES = "v3/settings/charge"

        //reset
        const val PATH_RESET_TRANSACTION = "v2/reset-transactions"
        const val PATH_RESET_MANAGEMENT = "v2/reset-managements"

        // discount
        const val PATH_DISCOUNTS = "v3/discounts"
        const val PATH_DISCOUNT_ID = "v3/discounts/{id}"

        /**
         * Despite its name, this path is used both to read the shop configuration (GET) and to
         * save it (POST).
         */
        const val SAVE_ORDER = "v3/settings/user"

        //key
        const val ID = "id"
    }

    // manage shop config
    @GET(SAVE_ORDER) fun getManageShopConfig(): Single<Response<ManageShopResponse>>

    /**
     * This uses the same path as getManageShopConfig and answers with the same ManageShopResponse
     * type.
     */
    @POST(SAVE_ORDER)
    fun saveManageShopConfig(@Body body: ManageShopConfigBody): Single<Response<ManageShopResponse>>

    //pagination
    @GET(PATH_CUSTOMERS)
    fun getCustomers(
            @Query("query") filter: String? = null,
            @Query("starting_after") startingAfter: String? = null,
            @Query("limit") limit: Long = 20,
    ): Single<Response<CustomerResponse>>

    //END pagination

    //get
    @GET(PATH_CATEGORY) fun getCategory(): Single<Response<CategoryDataModel>>

    /**
     * Paging uses a cursor. startingAfter goes out as starting_after, and null leaves it off,
     * which asks for the first page. limit is always sent and defaults to 20, so getOutlets()
     * requests "v2/outlets?limit=20". The defaults only help Kotlin callers, because Retrofit
     * receives every argument.
     */
    @GET(PATH_OUTLETS)
    fun getOutlets(
            @Query("starting_after") startingAfter: String? = null,
            @Query("limit") limit: Long = 20,
    ): Single<Response<OutletResponse>>

    /**
     * id is inserted into the path, so "42" gives "v2/customers/42". Retrofit URL-encodes it, so a
     * slash inside id does not add a path segment.
     */
    @GET(PATH_CUSTOMER_ID) fun getDetailCustomer(@Path(ManageAPI.ID) id: String): Single<Response<CustomerDataResponse>>

    @GET(PATH_CUSTOMER_HISTORY) fun getCustomersHistory(@Path(ManageAPI.ID) id: String): Single<Response<CustomerHistoryResponse>>

    /**
     * A null outletID drops the outlet_id parameter, so the request goes out without an outlet
     * filter.
     */
    @GET(PATH_GET_PAYMENT_METHOD) fun getPaymentMethods(@Query("outlet_id") outletID: String? = null): Single<Response<PaymentMethodsResponse>>

    /**
     * Here id fills the outlet segment of the path, not a payment method id.
     */
    @GET(PATH_GET_PAYMENT_METHOD_SHOPEE) fun getPaymentMethodsShopee(@Path(ManageAPI.ID) id: String): Single<Response<PaymentMethodsDetailResponse>>

    @GET(PATH_GET_SERVICE_CHARGES) fun getServiceCharges(): Single<Response<ServiceChargesResponse>>

    @GET(PATH_RECEIPT) fun getReceipt(): Single<Response<ReceiptResponse>>

    @GET(PATH_DEVICES) fun getDevices(): Single<Response<DeviceResponse>>

    /**
     * Both query values are required and non-null. crossedVariantIDs is sent as one string, so any
     * joining of several ids must happen before the call.
     */
    @GET(PATH_PRODUCTS_SERVICE_TYPE_PRICE) fun getServiceProductPrice(@Query("service_type_id") id: String, @Query("crossed_product_variant_option_ids") crossedVariantIDs: String): Single<Response<ServiceProductPriceDataResponse>>

    @GET(PATH_SERVICES) fun getServices(): Single<Response<ServiceTypeResponse>>

    /**
     * Unlike getOutlets, limit defaults to null here, so no limit is sent unless one is given. The
     * body is read as a bare list rather than a wrapper object.
     */
    @GET(PATH_AREA) fun getAreasPagination(
            @Query("query") query: String? = null,
            @Query("starting_after") startingAfter: String? = null,
            @Query("limit") limit: Int? = null,
    ): Single<Response<MutableList<DistrictResponse>>>

    @GET(PATH_AREA_ID) fun getArea(@Path(ManageAPI.ID) id: String): Single<Response<DistrictResponse>>

    //get discount
    @GET(PATH_DISCOUNTS) fun getDiscounts(): Single<Response<DiscountResponse>>

    //update
    @POST(PATH_UPDATE_SERVICE_CHARGES) fun updateServiceCharges(@Body body: UpdateTaxAndServiceChargeSettingBody): Single<Response<ServiceChargesResponse>>

    /**
     * All changes go in one batch body, and the reply uses PaymentMethodsResponse, the same type
     * getPaymentMethods returns.
     */
    @POST(PATH_UPDATE_PAYMENT_METHOD) fun updatePaymentMethods(@Body body: UpdatePaymentMethodsBody): Single<Response<PaymentMethodsResponse>>

    /**
     * This shares its path with getReceipt. POST stores the receipt settings and answers with the
     * same ReceiptResponse type.
     */
    @POST(PATH_RECEIPT) fun storeReceipt(@Body body: ReceiptBody): Single<Response<ReceiptResponse>>

    //END update

    @POST(PATH_CATEGORY) fun createCategory(@Body body: ManageTypeBody): Single<Unit>

    /**
     * Edits use POST on the id path, so create and edit differ only by the {id} segment. Outlets,
     * services, devices, customers and discounts follow the same pattern.
     */
    @POST(PATH_CATEGORY_ID) fun editCategory(@Path(ManageAPI.ID) id: String, @Body body: ManageTypeBody): Single<Unit>

    /**
     * With Single<Unit> the response body is discarded. A non-2xx status arrives through onError
     * instead of as a value, unlike the Response-wrapped reads.
     */
    @DELETE(PATH_CATEGORY_ID) fun deleteCategory(@Path(ManageAPI.ID) id: String): Single<Unit>

    @POST(PATH_OUTLETS) fun createOutlet(@Body body: OutletBody): Single<Unit>

    @POST(PATH_OUTLETS_ID) fun editOutlet(@Path(ManageAPI.ID) id: String, @Body body: OutletBody): Single<Unit>

    @DELETE(PATH_OUTLETS_ID) fun deleteOutlet(@Path(ManageAPI.ID) id: String): Single<Unit>

    @POST(PATH_SERVICES) fun createService(@Body body: ManageTypeBody): Single<Unit>

    @POST(PATH_SERVICES_ID) fun editService(@Path(ManageAPI.ID) id: String, @Body body: ManageTypeBody): Single<Unit>

    @DELETE(PATH_SERVICES_ID) fun deleteService(@Path(ManageAPI.ID) id: String): Single<Unit>

    @POST(PATH_DEVICES) fun createDevice(@Body body: ManageDeviceBody): Single<Unit>

    @POST(PATH_DEVICE_ID) fun editDevice(@Path(ManageAPI.ID) id: String, @Body body: ManageDeviceBody): Single<Unit>

    @DELETE(PATH_DEVICE_ID) fun deleteDevice(@Path(ManageAPI.ID) id: String): Single<Unit>

    @POST(PATH_CUSTOMERS) fun createCustomer(@Body body: CustomerBody): Single<Unit>

    @POST(PATH_CUSTOMER_ID) fun editCustomer(@Path(ManageAPI.ID) id: String, @Body body: CustomerBody): Single<Unit>

    @DELETE(PATH_CUSTOMER_ID) fun deleteCustomer(@Path(ManageAPI.ID) id: String): Single<Unit>

    // create, edit, delete discount
    @POST(PATH_DISCOUNTS) fun createDiscount(@Body body: DiscountBody): Single<Unit>

    /**
     * This sends the full DiscountBody to "v3/discounts/{id}". The v3 prefix differs from the v2
     * paths used for categories, outlets, services, devices and customers.
     */
    @POST(PATH_DISCOUNT_ID) fun editDiscount(@Path(ManageAPI.ID) id: String, @Body body: DiscountBody): Single<Unit>

    @DELETE(PATH_DISCOUNT_ID) fun deleteDiscount(@Path(ManageAPI.ID) id: String): Single<Unit>
}
