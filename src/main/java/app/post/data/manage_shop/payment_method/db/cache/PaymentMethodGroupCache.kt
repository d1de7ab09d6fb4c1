/*
 * Room entity for a payment method group, keyed by its text id with no generated key.
 */
package app.post.data.manage_shop.payment_method.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = PaymentMethodGroupCache.TABLE_NAME)
data class PaymentMethodGroupCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_GROUP_ID)
    val groupId: String = "",

    @ColumnInfo(name = COLUMN_NAME)
    val name: String = ""
) {
    companion object {
        const val TABLE_NAME = "payment_method_group"
        /**
         * Options are joined to groups through this "id" column in PaymentMethodsQueryModel.
         */
        const val COLUMN_GROUP_ID = "id"
        const val COLUMN_NAME = "name"
    }
}
