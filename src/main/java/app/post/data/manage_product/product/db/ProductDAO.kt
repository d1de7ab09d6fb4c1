/*
 * Room data-access interface for the local product cache, used to bulk-clear, bulk-store, query
 * and patch product data. storeProduct breaks a list of nested InsertProducts into one list per
 * table and writes them all in one transaction. clearAllProduct empties the same five tables, also
 * in one transaction. Every insert uses REPLACE, so a row whose key already exists is overwritten
 * rather than causing an error.
 */
package app.post.data.manage_product.product.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.post.data.cashier.favorite.db.FavoriteQueryModel
import app.post.data.cashier.favorite.db.cache.FavoriteCache
import app.post.data.manage_product.category.db.cache.CategoryCache
import app.post.data.manage_product.product.db.cache.CrossedProductQueryModel
import app.post.data.manage_product.product.db.cache.CrossedVariantOption
import app.post.data.manage_product.product.db.cache.InsertProducts
import app.post.data.manage_product.product.db.cache.ProductCache
import app.post.data.manage_product.product.db.cache.ProductOutletCache
import app.post.data.manage_product.product.db.cache.ProductPricingCache
import app.post.data.manage_product.product.db.cache.ProductQueryModel
import app.post.data.manage_product.product.db.cache.VariantOption
import app.post.data.manage_product.service_type.db.cache.ServiceTypeCache

@Dao
interface ProductDAO {
    /**
     * Each single-table clear runs in its own statement; use clearAllProduct when the tables must
     * be emptied together.
     */
    @Query("DELETE FROM ${ProductCache.TABLE_NAME}")
    fun clearProduct()

    @Query("DELETE FROM ${ProductOutletCache.TABLE_NAME}")
    fun clearProductOutlet()

    @Query("DELETE FROM ${ProductPricingCache.TABLE_NAME}")
    fun clearProductPricing()

    @Query("DELETE FROM ${VariantOption.TABLE_NAME}")
    fun clearVariantOptions()

    @Query("DELETE FROM ${CrossedVariantOption.TABLE_NAME}")
    fun clearCrossedVariants()

    /**
     * Runs in one transaction, so these tables are emptied together or, on failure, not at
     * all.
     */
    @Transaction
    fun clearAllProduct() {
        clearProduct()
        clearProductPricing()
        clearProductOutlet()
        clearCrossedVariants()
        clearVariantOptions()
    }

    /**
     * Writes products first, then outlets, variant options, crossed variants and pricing. Only
     * pricing nested under crossed variants is stored. An empty list still runs every insert, with
     * nothing to write.
     */
    @Transaction
    fun storeProduct(data: List<InsertProducts>) {
        val insertProducts = data.map { it.product }
        insertAllProduct(insertProducts)
        // Each product becomes a map of four lists keyed by string. The keys written here must
        // match the keys read back below, or the cast of a missing entry fails.
        val products = data.map {
            // Joins the pricing of all of this product's crossed variants into one list. For
            // example, 2 variants with 3 prices each give 6 rows.
            val crossedPricing = it.crossedVariants.map{ crossedVariant ->
                crossedVariant.productPricings
            }.flatten()
            return@map mapOf(
                "product_outlets" to it.productOutlets,
                "variant_options" to it.variantOptions,
                "crossed" to it.crossedVariants.map { it.crossed },
                "crossed_pricing" to crossedPricing
            )
        }
        // Flattens across products, so outlets from 2 products with 4 outlets each go in as a
        // single insert of 8 rows.
        val productOutlets= products.map { it["product_outlets"] as List<ProductOutletCache> }.flatten()
        val variantOptions = products.map { it["variant_options"] as List<VariantOption> }.flatten()
        val crossed = products.map { it["crossed"] as List<CrossedVariantOption> }.flatten()
        val crossedPricing = products.map { it["crossed_pricing"] as List<ProductPricingCache> }.flatten()
        insertProductOutlet(productOutlets)
        insertVariantOptions(variantOptions)
        insertCrossedVariant(crossed)
        insertProductPricing(crossedPricing)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllProduct(product: List<ProductCache>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductOutlet(outlets: List<ProductOutletCache>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductPricing(pricing: List<ProductPricingCache>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVariantOptions(variantOptions: List<VariantOption>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCrossedVariant(crossedVariants: List<CrossedVariantOption>)

    @Transaction
    @Query(ProductQueryModel.QUERY_GET_PRODUCTS)
    fun getProducts(): List<ProductQueryModel>

    /**
     * The keyword is bound as-is, so the caller adds any % wildcards. For example, "%tea%" matches
     * substrings, while "tea" matches only the whole name.
     */
    @Query("SELECT * FROM ${ServiceTypeCache.TABLE_NAME} WHERE ${ServiceTypeCache.COLUMN_NAME} LIKE :keyword")
    fun getServicesByName(keyword: String): List<ServiceTypeCache>

    /**
     * Appends an AND condition to the shared query, so that query must already end inside a WHERE
     * clause for the SQL to be valid.
     */
    @Transaction
    @Query("${ProductQueryModel.QUERY_GET_PRODUCTS} AND ${ProductCache.COLUMN_NAME} LIKE :name")
    fun getProductDetailByName(name: String): List<ProductQueryModel>

    @Transaction
    @Query("${ProductQueryModel.QUERY_GET_PRODUCTS} AND ${ProductCache.COLUMN_ID} = :id")
    fun getProductDetail(id: String): ProductQueryModel

    /**
     * Room expands the list into one placeholder per id. An empty list matches no rows.
     */
    @Transaction
    @Query("SELECT C.* FROM ${CrossedVariantOption.TABLE_NAME} as C WHERE C.${CrossedVariantOption.COLUMN_ID} IN (:crossedVariantIDS)")
    fun getCrossedVariantsByIDs(crossedVariantIDS: List<String>): List<CrossedProductQueryModel>

    /**
     * Matches both columns of the composite primary key, so at most one row changes. If nothing
     * matches, nothing happens.
     */
    @Query("UPDATE ${CrossedVariantOption.TABLE_NAME} SET ${CrossedVariantOption.COLUMN_STOCK}=:stock WHERE ${CrossedVariantOption.COLUMN_ID} = :crossedVariantId AND ${CrossedVariantOption.COLUMN_PRODUCT_ID} = :productId")
    fun updateCrossedVariantStock(
        stock: Long,
        crossedVariantId: String,
        productId: String
    )


    @Query("SELECT * FROM ${CategoryCache.TABLE_NAME}")
    fun getCategory(): List<CategoryCache>


    /**
     * This statement deletes only from the product table, by id.
     */
    @Query("DELETE FROM ${ProductCache.TABLE_NAME} WHERE ${ProductCache.COLUMN_ID}=:id")
    fun deleteProduct(id: String)


    @Transaction
    @Query(FavoriteQueryModel.QUERY)
    fun getProductFavorites(): List<FavoriteQueryModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProductFavorite(favorite: FavoriteCache)

    /**
     * Removes every favorite row that has this product id.
     */
    @Query("DELETE FROM ${FavoriteCache.TABLE_NAME} WHERE ${FavoriteCache.COLUMN_PRODUCT_ID}=:productId")
    fun deleteProductFavorite(productId: String)
}
