/*
 * Declares the product and stock HTTP calls for Retrofit, each returning an RxJava Single that
 * emits once. Relative paths live in the companion object, and the {id} segment is filled from the
 * argument annotated with Path(ID). Most calls wrap the result in Response, so the caller checks
 * the status and body itself.
 */
package app.post.data.manage_product.api

import app.post.data.manage_product.product.api.request.CreateProductBody
import app.post.data.manage_product.product.api.response.ProductCountResponse
import app.post.data.manage_product.product.api.response.ProductReceipt
import app.post.data.manage_product.product.api.response.ProductResponse
import app.post.data.manage_product.product.api.response.ProductsResponse
import app.post.data.manage_product.product.stock.api.response.StockHistoryResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ManageProductAPI {
    /**
     * Retrofit leaves null query values out of the URL, so a call with no arguments sends only
     * limit=200.
     */
    @GET(PATH_PRODUCT)
    fun getProductsAPI(
        @Query("outlet_id") outletId: String? = null,
        @Query("name") filterName: String? = null,
        @Query("starting_after") startingAfter: String? = null,
        @Query("limit") limit: Long = 200L
    ): Single<Response<ProductsResponse>>

    @GET(PATH_PRODUCT_COUNT)
    fun getProductCount(): Single<Response<ProductCountResponse>>

    @POST(PATH_PRODUCT)
    fun createProduct(
        @Body body: CreateProductBody
    ): Single<Response<ProductResponse>>

    @GET(PATH_PRODUCT_ID)
    fun getProductDetailAPI(
        @Path(ID) id: String,
    ): Single<Response<ProductResponse>>

    @PUT(PATH_PRODUCT_ID)
    fun updateProduct(
        @Path(ID) id: String,
        @Body body: CreateProductBody
    ): Single<Response<ProductResponse>>

    /**
     * With no Response wrapper here, a non-success status reaches the subscriber as an error on
     * the Single rather than as a value.
     */
    @DELETE(PATH_PRODUCT_ID)
    fun deleteProduct(
        @Path(ID) id: String
    ): Single<Unit>

    @GET(PATH_STOCK_PRODUCT_HISTORY)
    fun getStockProductHistory(
        @Path(ID) id: String
    ): Single<StockHistoryResponse>

    /**
     * Because stock has a default and comes before the required productId, Kotlin callers must
     * pass productId by name to use that default.
     */
    @GET(PATH_STOCK_RECEIPT_SETTINGS)
    fun getProductReceipt(
        @Query("stock") stock: String = "all",
        @Query("product_id") productId: String
    ): Single<Response<List<ProductReceipt>>>

    companion object {
        const val PATH_PRODUCT = "product/v4/products"
        const val PATH_PRODUCT_COUNT = "product/v4/products/count"
        const val PATH_PRODUCT_ID = "product/v4/products/{id}"
        const val PATH_STOCK_PRODUCT_HISTORY = "v2/products/{id}/stock-histories"

        const val PATH_STOCK_RECEIPT_SETTINGS = "v3/recipes"
        const val ID = "id"

    }
}
