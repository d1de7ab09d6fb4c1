/*
 * Defines the Room row for one product in the local "product" table, keyed by its string id.
 * ProductQueryModel embeds it and joins outlet, variant option and crossed variant rows to it by
 * matching their product_id columns to this id.
 */
package app.post.data.manage_product.product.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so Kotlin also gives a no-argument constructor; length, width, height
 * and weight default to null and map to nullable columns.
 */
@Entity(tableName = ProductCache.TABLE_NAME)
data class ProductCache(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = "",

    @ColumnInfo(name = COLUMN_NAME)
    val name: String = "",

    @ColumnInfo(name = COLUMN_DESCRIPTION)
    val description: String = "",

    @ColumnInfo(name = COLUMN_CATEGORY_ID)
    val categoryId: String = "",

    @ColumnInfo(name = COLUMN_CATEGORY_NAME)
    val categoryName: String = "",

    @ColumnInfo(name = COLUMN_PICTURE_URL)
    val pictureUrl: String = "",

    @ColumnInfo(name = COLUMN_TYPE)
    val type: String = "",

    @ColumnInfo(name = COLUMN_ACTIVE)
    val active: Boolean = false,

    @ColumnInfo(name = COLUMN_FAVORITE)
    val favorite: Boolean = false,

    @ColumnInfo(name = COLUMN_APPLY_ON_NEW_OUTLET)
    val applyOnNewOutlet: Boolean = false,

    @ColumnInfo(name = COLUMN_LENGTH)
    val length: Long? = null,

    @ColumnInfo(name = COLUMN_WIDTH)
    val width: Long? = null,

    @ColumnInfo(name = COLUMN_HEIGHT)
    val height: Long? = null,

    @ColumnInfo(name = COLUMN_WEIGHT)
    val weight: Long? = null,

    @ColumnInfo(name = COLUMN_IS_HAVING_VARIANT)
    val isHavingVariant: Boolean = false,
) {
    /**
     * These names set the stored table and column names and are also read by ProductQueryModel for
     * its relations and query, so renaming one changes the schema and those joins together.
     */
    companion object {
        const val TABLE_NAME = "product"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_CATEGORY_ID = "category_id"
        const val COLUMN_CATEGORY_NAME = "category_name"
        const val COLUMN_PICTURE_URL = "picture_url"
        const val COLUMN_TYPE = "type"
        const val COLUMN_ACTIVE = "active"
        const val COLUMN_FAVORITE = "favorite"
        const val COLUMN_APPLY_ON_NEW_OUTLET = "apply_on_new_outlet"
        const val COLUMN_LENGTH = "length"
        const val COLUMN_WIDTH = "width"
        const val COLUMN_HEIGHT= "height"
        const val COLUMN_WEIGHT= "weight"
        const val COLUMN_IS_HAVING_VARIANT = "is_having_variants"
    }
}
