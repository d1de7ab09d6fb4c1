/*
 * Declares data access for product management: products and their crossed variants, categories,
 * service types and favorites. Each call returns an RxJava Single; writes emit Unit, and reads
 * emit a list or one model. Every method declares ExecutionException and InterruptedException, so
 * Java callers must handle both, though the implementation throws them only from storeProduct.
 * ManageProductRepositoryFactory supplies the one implementation shown, which forwards each call
 * to the database's product DAO.
 */
package app.post.data.manage_product

import app.post.data.cashier.favorite.db.FavoriteQueryModel
import app.post.data.cashier.favorite.db.cache.FavoriteCache
import app.post.data.manage_product.category.db.cache.CategoryCache
import app.post.data.manage_product.product.db.cache.CrossedProductQueryModel
import app.post.data.manage_product.product.db.cache.InsertProducts
import app.post.data.manage_product.product.db.cache.ProductQueryModel
import app.post.data.manage_product.service_type.db.cache.ServiceTypeCache
import io.reactivex.Single
import java.util.concurrent.ExecutionException

interface ManageProductRepository {

    @Throws(ExecutionException::class, InterruptedException::class)
    fun storeProduct(data: List<InsertProducts>): Single<Unit>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getProducts(): Single<List<ProductQueryModel>>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getCrossedVariantsByIDs(crossedVariantIDS: List<String>): Single<List<CrossedProductQueryModel>>

    /**
     * Emits one model for an ID, unlike the name lookup below, which emits a list.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getProductDetail(id: String): Single<ProductQueryModel>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getProductDetailByName(name: String): Single<List<ProductQueryModel>>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getCategory(): Single<List<CategoryCache>>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getServicesByName(keyword: String): Single<List<ServiceTypeCache>>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun addProductFavorite(favorite: FavoriteCache): Single<Unit>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getProductFavorites(): Single<List<FavoriteQueryModel>>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteProductFavorite(productID: String): Single<Unit>

    /**
     * Arguments run stock, crossed variant ID, product ID, the same order the implementation
     * passes to the DAO.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun updateCrossedVariantStock(stock: Long, crossedVariantID: String, productID: String): Single<Unit>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteProduct(id: String): Single<Unit>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun clearAllProduct(): Single<Unit>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun clearProduct(): Single<Unit>
}
