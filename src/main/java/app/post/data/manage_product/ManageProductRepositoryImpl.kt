/*
 * Fulfils the product repository by handing each call to the database's product DAO. Every method
 * except storeProduct wraps its DAO call in Single.fromCallable, so the database is not touched
 * until subscription, and each new subscription repeats the call on the scheduler the subscriber
 * picks. storeProduct is the exception: its work is done during the call itself, and the Single it
 * returns only carries the finished result. Failures of the deferred calls reach subscribers
 * through onError instead of being thrown.
 */
package app.post.data.manage_product

import app.post.data.cashier.favorite.db.FavoriteQueryModel
import app.post.data.cashier.favorite.db.cache.FavoriteCache
import app.post.data.core.db.POSTDatabase
import app.post.data.manage_product.category.db.cache.CategoryCache
import app.post.data.manage_product.product.db.cache.CrossedProductQueryModel
import app.post.data.manage_product.product.db.cache.InsertProducts
import app.post.data.manage_product.product.db.cache.ProductQueryModel
import app.post.data.manage_product.service_type.db.cache.ServiceTypeCache
import io.reactivex.Single
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

class ManageProductRepositoryImpl(
    private val db: POSTDatabase
) : ManageProductRepository {

    // Runs the insert on a worker thread and blocks until it has finished
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storeProduct(data: List<InsertProducts>): Single<Unit> {
        val ex = Executors.newCachedThreadPool()
        // The DAO result becomes the future's value, and it must be Unit to fit the return type.
        val callable = Callable {
            db.productDAO().storeProduct(data)
        }
        val future = ex.submit(callable)
        // An exception from the DAO comes back wrapped in ExecutionException and is thrown from
        // this method, not through the Single; interrupting the waiting thread throws
        // InterruptedException.
        return Single.just(future.get())
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun updateCrossedVariantStock(
        stock: Long,
        crossedVariantID: String,
        productID: String
    ): Single<Unit> {
        // The update runs again on every subscription; nothing happens if the Single is never
        // subscribed.
        return Single.fromCallable {
            db.productDAO().updateCrossedVariantStock(stock, crossedVariantID, productID)
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun addProductFavorite(favorite: FavoriteCache): Single<Unit> {
        return Single.fromCallable { db.productDAO().addProductFavorite(favorite) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteProductFavorite(productID: String): Single<Unit> {
        return Single.fromCallable { db.productDAO().deleteProductFavorite(productID) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun deleteProduct(id: String): Single<Unit> {
        return Single.fromCallable { db.productDAO().deleteProduct(id) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun clearAllProduct(): Single<Unit> {
        // Both clear methods call separate DAO methods, and neither runs until subscription.
        return Single.fromCallable { db.productDAO().clearAllProduct() }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun clearProduct(): Single<Unit> {
        return Single.fromCallable { db.productDAO().clearProduct() }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getCategory(): Single<List<CategoryCache>> {
        return Single.fromCallable { db.productDAO().getCategory() }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getServicesByName(keyword: String): Single<List<ServiceTypeCache>> {
        return Single.fromCallable { db.productDAO().getServicesByName(keyword) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getProducts(): Single<List<ProductQueryModel>> {
        return Single.fromCallable { db.productDAO().getProducts() }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getCrossedVariantsByIDs(
        crossedVariantIDS: List<String>
    ): Single<List<CrossedProductQueryModel>> {
        return Single.fromCallable { db.productDAO().getCrossedVariantsByIDs(crossedVariantIDS) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getProductDetail(id: String): Single<ProductQueryModel> {
        // fromCallable rejects a null result, so if the DAO returns null for an unknown ID, the
        // Single fails with a NullPointerException.
        return Single.fromCallable { db.productDAO().getProductDetail(id) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getProductDetailByName(name: String): Single<List<ProductQueryModel>> {
        // Whether the name must match exactly or in part is decided by the DAO query, not here.
        return Single.fromCallable { db.productDAO().getProductDetailByName(name) }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getProductFavorites(): Single<List<FavoriteQueryModel>> {
        return Single.fromCallable { db.productDAO().getProductFavorites() }
    }

}
