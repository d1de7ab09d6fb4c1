/*
 * Room read model that embeds one group row and loads every option whose group_id equals that
 * group's id. PaymentMethodDAO.getPaymentMethods returns it.
 */
package app.post.data.manage_shop.payment_method.db.cache

import androidx.room.Embedded
import androidx.room.Relation

data class PaymentMethodsQueryModel(
    @Embedded
    val group: PaymentMethodGroupCache,

    @Relation(
        parentColumn = PaymentMethodGroupCache.COLUMN_GROUP_ID,
        entityColumn = PaymentMethodOptionCache.COLUMN_GROUP_ID
    )
    val options: List<PaymentMethodOptionCache>
)
