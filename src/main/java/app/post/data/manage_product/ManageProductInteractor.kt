/*
 * Connects the product API and the local product repository through RxJava Singles, covering
 * categories, services, favorites, products, stock history, receipts and counts. Cache reads map
 * repository rows to models, and API reads unwrap the response with GetData before mapping it.
 * Create and update go to the server first and then copy the returned product into the cache
 * through storeProductCache. Full syncs page through the API, using the last product id as the
 * cursor, keep only products of type "single", and then replace the cache. Errors are logged with
 * their context and still reach the subscriber unless a method resumes explicitly, and several
 * cache reads leave EmptyResultSetException unlogged.
 */
package app.post.data.manage_product

import androidx.room.EmptyResultSetException

import app.post.data.cashier.favorite.db.cache.FavoriteCache
import app.post.data.core.config.Config
import app.post.data.core.net.GetData
import app.post.data.manage_product.api.ManageProductAPI
import app.post.data.manage_product.category.mapper.CategoryCacheListMapper
import app.post.data.manage_product.category.model.CategoryModel
import app.post.data.manage_product.product.api.response.ProductReceipt
import app.post.data.manage_product.product.db.cache.InsertProducts
import app.post.data.manage_product.product.db.cache.ProductCache
import app.post.data.manage_product.product.db.cache.ProductQueryModel
import app.post.data.manage_product.product.mapper.ProductCacheListMapper
import app.post.data.manage_product.product.mapper.ProductCacheMapper
import app.post.data.manage_product.product.mapper.ProductInsertListMapper
import app.post.data.manage_product.product.mapper.ProductInsertMapper
import app.post.data.manage_product.product.mapper.ProductPostMapper
import app.post.data.manage_product.product.mapper.ProductResponseListMapper
import app.post.data.manage_product.product.mapper.ProductResponseMapper
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_product.product.stock.mapper.StockHistoryResponseMapper
import app.post.data.manage_product.product.stock.model.StockAdjustmentHistoryModel
import app.post.data.manage_product.product.stock.model.StockAdjustmentModel
import app.post.data.manage_product.service_type.mapper.ServiceCacheListMapper
import app.post.data.manage_product.service_type.model.ServiceModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

class ManageProductInteractor(
    private val api: ManageProductAPI,
    private val firebaseConfig: Config,
    private val productRepository: ManageProductRepository
) {
    /**
     * doOnError only logs. The error still reaches the subscriber, including when no categories
     * are stored.
     */
    fun getCategoryCache(): Single<List<CategoryModel>> = productRepository.getCategory()
        .map(CategoryCacheListMapper())
        .doOnError {
            // Room signals an empty result for a Single query with EmptyResultSetException, which
            // is expected for an empty table and is not worth logging.
            if (it !is EmptyResultSetException)
                TimberUtil.customLogError(
                    this::class.java.simpleName,
                    it
                )
        }


    /**
     * Wraps the keyword as "%keyword%" for the repository's name lookup, so "tea" gives "%tea%".
     * An empty keyword gives "%%".
     */
    fun getServiceCache(keyword: String): Single<List<ServiceModel>> =
        productRepository.getServicesByName("%$keyword%")
            .map(ServiceCacheListMapper())
            .doOnError {
                if (it !is EmptyResultSetException)
                    TimberUtil.customLogError(
                        this::class.java.simpleName,
                        it,
                        JsonObject().apply {
                            // The raw keyword is logged, without the added % marks.
                            addProperty("keyword", keyword)
                        }
                    )
            }

    /**
     * Each favorite row holds a list of products. The row is filtered by product name, reduced to
     * one product model, and then sorted.
     */
    fun getProductFavorite(filter: String, sortType: String): Single<List<ProductModel>> =
        productRepository.getProductFavorites()
            .map { response ->
                response.filter {
                    // Matches as a case-insensitive substring, so the filter "cof" keeps "Iced
                    // Coffee". With an empty filter, every product of the row counts.
                    val data = if (filter.isNotEmpty())
                        it.products.filter { product ->
                            product.product.name.contains(filter, true)
                        }
                    else
                        it.products
                    // A row is kept only if at least one product matched, so rows with an empty
                    // product list are dropped even when there is no filter.
                    data.isNotEmpty()
                }.map {
                    // Maps the row's first product, not the matched one. The empty
                    // ProductQueryModel is used only if the list is empty, which the filter above
                    // has already excluded.
                    ProductCacheMapper().apply(it.products.firstOrNull() ?: ProductQueryModel(
                        ProductCache(),
                        listOf(),
                        listOf(),
                        listOf()
                    ))
                }.sortedWith { x, y ->
                    if (sortType == "NAME_SORTING")
                        // "NAME_SORTING" sorts by name ignoring case. Any other value sorts by the
                        // first variant's price, and compareValues orders a null price before any
                        // number, so products without variants come first.
                        String.CASE_INSENSITIVE_ORDER.compare(x.name, y.name)
                    else
                        compareValues(
                            x.crossedVariantOptions.firstOrNull()?.price,
                            y.crossedVariantOptions.firstOrNull()?.price
                        )
                }
            }
            .doOnError {
                // Both the filter and the sort type are logged so that a failing query can be
                // reproduced.
                if (it !is EmptyResultSetException)
                    TimberUtil.customLogError(
                        this::class.java.simpleName,
                        it,
                        JsonObject().apply {
                            addProperty("filter", filter)
                            addProperty("sort_type", sortType)
                        }
                    )
            }

    /**
     * The FavoriteCache row is given only the product id. Every other field keeps its default.
     */
    fun addProductFavorite(productID: String): Single<Unit> =
        productRepository.addProductFavorite(
            FavoriteCache().apply {
                productId = productID
            }
        )
            .doOnError {
                // Every error is logged here, including a missing row, and is then passed on.
                TimberUtil.customLogError(
                    this::class.java.simpleName,
                    it,
                    JsonObject().apply {
                        addProperty("product_id", productID)
                    }
                )
            }

    /**
     * Deletes by product id, not by the favorite's own key.
     */
    fun deleteProductFavorite(productID: String): Single<Unit> =
        productRepository.deleteProductFavorite(productID)
            .doOnError {
                TimberUtil.customLogError(
                    this::class.java.simpleName,
                    it,
                    JsonObject().apply {
                        addProperty("product_id", productID)
                    }
                )
            }


    /**
     * Stock history is fetched from the API and is never cached.
     */
    fun getStockProductHistory(productId: String): Single<List<StockAdjustmentHistoryModel>> =
        api.getStockProductHistory(productId)
            .map(StockHistoryResponseMapper())
            .doOnError {
                // Network failures go through customLogErrorAPI, while local database failures use
                // customLogError.
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    JsonObject().apply {
                        addProperty("product_id", productId)
                    }
                )
            }

    // The cache is cleared first when requested or when there is nothing to store.
    private fun storeProductCache(product: List<InsertProducts>, isDeleteCache: Boolean = true): Single<Unit> =
        (if (isDeleteCache || product.isEmpty())
            productRepository.clearAllProduct().doOnError {
                // If the clear fails, flatMap never runs, so nothing is stored and the old rows
                // remain.
                TimberUtil.customLogError(this::class.java.simpleName, it)
            }
        else Single.just(Unit))
            .flatMap {
                // The insert starts only after the clear, or the Single.just(Unit) placeholder,
                // has emitted, so new rows are written after the delete.
                productRepository.storeProduct(product)
                    .doOnError {
                        // Logs the whole insert list as JSON. For a full sync this can be every
                        // product.
                        TimberUtil.customLogError(
                            this::class.java.simpleName,
                            it,
                            Gson().toJson(product)
                        )
                    }
            }


    /**
     * Loads every cached product and maps the full list in one pass.
     */
    fun getProductsCache(): Single<List<ProductModel>> = productRepository.getProducts()
        .map(ProductCacheListMapper())
        .doOnError {
            // A missing result is passed on without a log entry, the same as for the other list
            // reads.
            if (it !is EmptyResultSetException) TimberUtil.customLogError(
                this::class.java.simpleName,
                it
            )
        }


    /**
     * Unlike the other cache reads, this logs every failure, including a product that is not
     * found.
     */
    fun getProductDetailCache(productID: String): Single<ProductModel> = productRepository.getProductDetail(productID)
        .map(ProductCacheMapper())
        .doOnError {
            TimberUtil.customLogError(
                this::class.java.simpleName,
                it,
                JsonObject().apply {
                    addProperty("product_id", productID)
                }
            )
        }
    /**
     * Turns a missing product into a model mapped from an empty ProductQueryModel, so the caller
     * gets a blank model instead of an error. Other errors are logged and rethrown.
     */
    fun getNullableProductDetailCache(productID: String): Single<ProductModel> = productRepository.getProductDetail(productID)
        .map(ProductCacheMapper())
        .onErrorResumeNext { t ->
            val isNotFound = t is EmptyResultSetException
            // A missing row is expected here, so only other failures are logged.
            if (!isNotFound)
                TimberUtil.customLogError(
                    this::class.java.simpleName,
                    t,
                    JsonObject().apply {
                        addProperty("product_id", productID)
                    }
                )
            // Throwing inside the resume function sends the original error downstream unchanged.
            if (isNotFound)
                Single.just(ProductCacheMapper().apply(ProductQueryModel(
                    ProductCache(),
                    listOf(),
                    listOf(),
                    listOf()
                )))
            else
                throw t
        }

    /**
     * Scans every cached product instead of running a query. For example, a product with variants
     * of barcodes A and B, looked up by B, comes back as a copy holding only variant B.
     */
    fun getProductDetailCacheByBarcode(barcode: String): Single<ProductModel> =
        productRepository.getProducts().map(ProductCacheListMapper()).map {
            // The first product with a matching variant wins, so a barcode shared by two products
            // returns only the first in repository order.
            it.firstOrNull { data ->
                data.crossedVariantOptions.any { variant -> variant.barcode == barcode }
            }?.let { product ->
                product.copy(crossedVariantOptions = product.crossedVariantOptions.filter { variant ->
                    variant.barcode == barcode
                })
            } ?: throw EmptyResultSetException("product not found")
        }.doOnError {
            // The not-found case throws EmptyResultSetException itself, so it stays unlogged like
            // an empty Room result and callers can handle both the same way.
            if (it !is EmptyResultSetException) TimberUtil.customLogError(
                this.javaClass.simpleName,
                it,
                JsonObject().apply {
                    addProperty("barcode", barcode)
                }
            )
        }

    /**
     * Only the local cache is changed. No API call is made here.
     */
    fun updateProductVariantStock(stock: Long, crossedVariantId: String, productId: String): Single<Unit> =
        productRepository.updateCrossedVariantStock(stock, crossedVariantId, productId)
            .doOnError {
                TimberUtil.customLogError(
                    this::class.java.simpleName,
                    it,
                    JsonObject().apply {
                        // All three keys are logged so that a failed update can be traced to its
                        // variant.
                        addProperty("stock", stock)
                        addProperty("crossed_variant_id", crossedVariantId)
                        addProperty("product_id", productId)
                    }
                )
            }

    /**
     * Same LIKE wrapping as getServiceCache: the keyword matches product names by substring.
     */
    fun getProductDetailByName(keyword: String): Single<List<ProductModel>> = productRepository.getProductDetailByName("%$keyword%")
        .map(ProductCacheListMapper())
        .doOnError {
            // The keyword is logged under the key "barcode".
            if (it !is EmptyResultSetException) TimberUtil.customLogError(
                this::class.java.simpleName,
                it,
                JsonObject().apply {
                    addProperty("barcode", keyword)
                }
            )
        }


    /**
     * Fetches pages recursively, adding the "single" items of each page to list, then replaces the
     * whole cache once at the end. The default list is created fresh for each top-level call and
     * passed down. For example, with limit 100 and pages of 100, 100 and 37, it makes three
     * requests and then one clear-and-store.
     */
    fun getProductSync(
        outletID: String = "",
        startingAfter: String = "",
        list: MutableList<ProductModel> = mutableListOf(),
        limit: Long = firebaseConfig.getLong("get_product_limit")
    ): Single<Unit> = getProductsAPI(
            outletID,
            startingAfter = startingAfter,
            limit = limit
        )
            .flatMap { prod ->
                list.addAll(prod.filter { it.type == "single" })
                // A full page means there may be more: continue after the last product's id.
                if (prod.lastOrNull()?.id?.isNotEmpty() == true && prod.size >= limit)
                    // Each further page nests one more Single, and the last product id becomes the
                    // next cursor. Pages that come back shorter than limit, or whose last id is
                    // empty, end the loop.
                    getProductSync(
                        outletID,
                        prod.lastOrNull()?.id ?: "",
                        list,
                        limit
                    )
                else
                    storeProductCache(
                        ProductInsertListMapper().apply(
                            list
                        )
                    )
            }

    /**
     * Does the same work as getProductSync without recursion: a processor feeds cursors to a loop
     * that fetches one page at a time.
     */
    fun getProductSyncV2(
        outletID: String = "",
        startingAfter: String = "",
        limit: Long = firebaseConfig.getLong("get_product_limit")
    ): Single<Unit> {
        // Each emitted cursor loads one page; the processor completes after the last page.
        val subject = BehaviorProcessor.createDefault(startingAfter).toSerialized()
        // toSerialized is used because onNext and onComplete are called from inside this chain's
        // own doOnNext callback.
        return subject
            .concatMapSingle {
                // concatMapSingle waits for each page to finish before handling the next cursor,
                // so requests never overlap.
                getProductsAPI(
                    outletID,
                    startingAfter = it,
                    limit = limit
                )
            }
            .doOnNext {
                // Uses the same stop rule as getProductSync. For example, with limit 50, a page of
                // 50 pushes its last id, and a page of 12 completes the processor.
                if (it.lastOrNull()?.id?.isNotEmpty() == true && it.size >= limit)
                    // The new cursor re-enters concatMapSingle and fetches the next page.
                    subject.onNext(it.lastOrNull()?.id ?: "")
                else
                    subject.onComplete()
            }
            .concatMapIterable { it ->
                it.filter { product -> product.type == "single" }
            }
            .toList()
            .flatMap {
                // toList emits only after the processor completes, so the cache is cleared and
                // refilled once, with every "single" product.
                storeProductCache(
                    ProductInsertListMapper().apply(
                        it
                    )
                )
            }

    }

    /**
     * Fetches one page and stores its "single" items, but only for unfiltered lists. On the first
     * page (empty startingAfter) the cache is cleared, and later pages are appended. The caller
     * always gets the whole page, including items of other types.
     */
    fun getProductsAPIStore(
        outletID: String = "",
        filterName: String = "",
        startingAfter: String = "",
        limit: Long
    ): Single<List<ProductModel>> =
        getProductsAPI(
            outletID,
            filterName,
            startingAfter,
            limit
        ).flatMap { prod ->
            val singles = prod.filter { it.type == "single" }
            (if (filterName.isNotEmpty() || singles.isEmpty())
                Single.just(Unit)
            else storeProductCache(
                ProductInsertListMapper().apply(
                    singles
                ),
                startingAfter.isEmpty()
            ))
                .flatMap {
                    // The page is returned once storing has finished.
                    Single.just(prod)
                }
                .onErrorResumeNext {
                    // A cache failure is ignored and the fetched page is still returned. API
                    // errors fail earlier, before this flatMap.
                    Single.just(prod)
                }
        }

    /**
     * Shared page fetch. The response is unwrapped with GetData, its data is read, and each item
     * is mapped to a ProductModel.
     */
    private fun getProductsAPI(
        outletID: String = "",
        filterName: String = "",
        startingAfter: String = "",
        limit: Long
    ): Single<List<ProductModel>> =
        api.getProductsAPI(
            outletID,
            filterName,
            startingAfter,
            limit
        )
            .map(GetData())
            .map {
                // The whole page is returned, so the paging loops check its size against limit and
                // go on after its last id. Each caller keeps only the items of type "single".
                it.data
            }
            .map(ProductResponseListMapper())
            .doOnError {
                // The limit is not part of the logged context.
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    JsonObject().apply {
                        addProperty("outlet_id", outletID)
                        addProperty("filter_name", filterName)
                        addProperty("starting_after", startingAfter)
                    }
                )
            }


    /**
     * Fetches one product from the server and does not touch the cache.
     */
    fun getProductDetailAPI(productID: String): Single<ProductModel> = api.getProductDetailAPI(productID)
        .map(GetData())
        .map(ProductResponseMapper())
        .doOnError {
            TimberUtil.customLogErrorAPI(
                this::class.java.simpleName,
                it,
                JsonObject().apply {
                    addProperty("product_id", productID)
                }
            )
        }

    /**
     * The server's response, not the input, is cached and returned, so ids and fields set by the
     * server are kept.
     */
    fun createProduct(product: ProductModel, stockAdjustment: StockAdjustmentModel?): Single<ProductModel> {
        // The optional stock adjustment is built into the same request body as the product.
        val body = ProductPostMapper(stockAdjustment).apply(product)
        return api.createProduct(body)
            .map(GetData())
            .map(ProductResponseMapper())
            .doOnError {
                // The request body is logged as JSON on failure.
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    Gson().toJson(body)
                )
            }
            .flatMap { prod ->
                storeProductCache(
                    listOf(ProductInsertMapper().apply(prod)),
                    false
                )
                    .flatMap {
                        // The cache is written without clearing it (false), so other cached
                        // products stay.
                        Single.just(prod)
                    }
                    .onErrorResumeNext {
                        // A cache write failure is ignored, so a product saved on the server is
                        // still reported as created.
                        Single.just(prod)
                    }
            }
    }

    /**
     * Works like createProduct, but sends the body for the existing product.id.
     */
    fun updateProduct(product: ProductModel, stockAdjustment: StockAdjustmentModel?): Single<ProductModel> {
        val body = ProductPostMapper(stockAdjustment).apply(product)
        // product.id must already be set, since the update is sent for that id.
        return api.updateProduct(product.id, body)
            .map(GetData())
            .map(ProductResponseMapper())
            .doOnError {
                TimberUtil.customLogErrorAPI(
                    this::class.java.simpleName,
                    it,
                    Gson().toJson(body)
                )
            }
            .flatMap { prod ->
                storeProductCache(
                    listOf(ProductInsertMapper().apply(prod)),
                    false
                )
                    .flatMap {
                        // The cache row for the product is stored again from the server's
                        // response.
                        Single.just(prod)
                    }
                    .onErrorResumeNext {
                        // As in createProduct, a cache failure does not fail the update.
                        Single.just(prod)
                    }
            }
    }

    /**
     * Deletes on the server first. The cache row is removed only if the server call succeeds.
     */
    fun deleteProduct(id: String): Single<Unit> = api.deleteProduct(id)
        .doOnError {
            TimberUtil.customLogErrorAPI(
                this::class.java.simpleName,
                it,
                JsonObject().apply {
                    addProperty("id", id)
                }
            )
        }
        .flatMap {
            // Unlike create and update, a local delete failure is passed on to the caller.
            productRepository.deleteProduct(id)
                .doOnError { t ->
                    TimberUtil.customLogError(
                        this::class.java.simpleName,
                        t,
                        JsonObject().apply {
                            // The same id is logged for both the server and the local failure.
                            addProperty("id", id)
                        }
                    )
                }
        }

    /**
     * Fetches receipts from the API, unwraps them with GetData and returns them unmapped.
     */
    fun getProductReceipt(productId: String): Single<List<ProductReceipt>> = api.getProductReceipt(productId = productId)
        .map(GetData())
        .doOnError {
            TimberUtil.customLogErrorAPI(
                this::class.java.simpleName,
                it,
                JsonObject().apply {
                    addProperty("product_id", productId)
                }
            )
        }

    /**
     * Reads the total from the unwrapped count response.
     */
    fun getProductCount(): Single<Int> = api.getProductCount()
        .map(GetData())
        .map {
            it.total
        }.doOnError {
            // Nothing identifies the request here, so only the error is logged.
            TimberUtil.customLogErrorAPI(
                this::class.java.simpleName,
                it
            )
        }
}
