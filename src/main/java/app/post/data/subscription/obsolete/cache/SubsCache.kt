/*
 * Maps one row of a Room table to a subscription record keyed by its id. Each column name comes
 * from a shared constant, so the annotations and any query text use the same spelling.
 */
package app.post.data.subscription.obsolete.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Deprecated("This class deprecated, don't use this class again")
@Entity(tableName = SubsCache.TABLE_NAME)
data class SubsCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_SUBSCRIPTION_ID)
    val subscriptionId: String = "",
    @ColumnInfo(name = COLUMN_START_DATE)
    val startDate: String = "",
    @ColumnInfo(name = COLUMN_END_DATE)
    val endDate: String = "",
    @ColumnInfo(name = COLUMN_PRICE)
    val price: Double = 0.0,
    @ColumnInfo(name = COLUMN_PACKAGE_PRICING)
    val packagePricing: String = "",
    @ColumnInfo(name = COLUMN_PAYMENT)
    val payment: String = "",
    @ColumnInfo(name = COLUMN_STATUS)
    val status: String = ""
) {
    companion object {
        const val TABLE_NAME = "subscription"

        const val COLUMN_SUBSCRIPTION_ID = "subscription_id"
        const val COLUMN_START_DATE = "start_date"
        const val COLUMN_END_DATE = "end_date"
        const val COLUMN_PRICE = "price"
        const val COLUMN_PACKAGE_PRICING = "package_pricing"
        const val COLUMN_PAYMENT = "payment"
        const val COLUMN_STATUS = "status"
    }
}
