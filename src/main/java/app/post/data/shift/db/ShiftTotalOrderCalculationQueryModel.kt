/*
 * Room read model that pairs one order-calculation total row with every payment row whose
 * order-calculation id equals that row's id.
 */
package app.post.data.shift.db

import androidx.room.Embedded
import androidx.room.Relation
import app.post.data.shift.db.cache.ShiftPaymentCache
import app.post.data.shift.db.cache.ShiftTotalOrderCalculationCache

/**
 * Room fills payments with a separate query, so no matching payment rows gives an empty list.
 */
data class ShiftTotalOrderCalculationQueryModel(
    @Embedded
    val shiftTotalOrderCalculation: ShiftTotalOrderCalculationCache,

    @Relation(
        parentColumn = ShiftTotalOrderCalculationCache.COLUMN_ID,
        entity = ShiftPaymentCache::class,
        entityColumn = ShiftPaymentCache.COLUMN_ORDER_CALCULATION_ID,
    )
    val payments: List<ShiftPaymentCache> = emptyList(),
)
