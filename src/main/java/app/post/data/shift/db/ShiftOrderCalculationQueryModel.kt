package app.post.data.shift.db

import androidx.room.Embedded
import androidx.room.Relation
import app.post.data.shift.db.cache.ShiftOrderCalculationCache
import app.post.data.shift.db.cache.ShiftPaymentCache

/**
 * A payment belongs here when its order_calculation_id equals this calculation's id.
 */
data class ShiftOrderCalculationQueryModel(
    @Embedded
    val shiftOrderCalculation: ShiftOrderCalculationCache,

    @Relation(
        parentColumn = "id",
        entityColumn = "order_calculation_id"
    )
    val payments: List<ShiftPaymentCache> = emptyList(),
)
