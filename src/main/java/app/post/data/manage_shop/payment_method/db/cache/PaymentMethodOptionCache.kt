/*
 * Room entity for one payment option, kept in its own table and tied to a group by group_id. The
 * primary key optionId is separate from optionIdFromAPI, so a row holds a local id beside the id
 * taken from the API.
 */
package app.post.data.manage_shop.payment_method.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = PaymentMethodOptionCache.TABLE_NAME)
data class PaymentMethodOptionCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_OPTION_ID)
    val optionId: String = "",

    @ColumnInfo(name = COLUMN_OPTION_ID_FROM_API)
    val optionIdFromAPI: String = "",

    @ColumnInfo(name = COLUMN_NAME)
    val name: String = "",

    @ColumnInfo(name = COLUMN_IS_ACTIVE)
    val isActive: Boolean = false,

    @ColumnInfo(name = COLUMN_STATUS)
    val status: String? = "",

    @ColumnInfo(name = COLUMN_IMAGE_URL)
    val imageUrl: String? = "",

    @ColumnInfo(name = COLUMN_GROUP_ID)
    val groupId: String = "",

    @ColumnInfo(name = COLUMN_CAN_INTEGRATED)
    val canIntegrated: Boolean? = false
) {
    companion object {
        const val TABLE_NAME = "payment_method_option"
        const val COLUMN_OPTION_ID = "id"
        const val COLUMN_OPTION_ID_FROM_API = "id_from_api"
        const val COLUMN_NAME = "name"
        const val COLUMN_IS_ACTIVE = "is_active"
        const val COLUMN_STATUS = "status"
        const val COLUMN_IMAGE_URL = "image_url"
        const val COLUMN_GROUP_ID = "group_id"
        const val COLUMN_CAN_INTEGRATED = "can_integrated"
    }
}
