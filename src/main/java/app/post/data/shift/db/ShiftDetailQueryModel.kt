package app.post.data.shift.db

import androidx.room.Embedded
import androidx.room.Relation
import app.post.data.shift.cashflow.db.cache.ShiftDetailCashflowCache
import app.post.data.shift.db.cache.ShiftDetailCache
import app.post.data.shift.db.cache.ShiftDetailEmployeeCache
import app.post.data.shift.db.cache.ShiftOrderCalculationCache
import app.post.data.shift.db.cache.ShiftTotalOrderCalculationCache

/**
 * Each list is filled with rows whose shift_id equals the detail's id, and stays empty when
 * none match. entity names the table behind query models that carry their own relations.
 * totalOrderCalculation is null when no row matches.
 */
data class ShiftDetailQueryModel(
    @Embedded
    val shiftDetail: ShiftDetailCache,

    @Relation(
        parentColumn = "id",
        entityColumn = "shift_id"
    )
    val cashFlows: List<ShiftDetailCashflowCache> = emptyList(),

    @Relation(
        parentColumn = "id",
        entityColumn = "shift_id"
    )
    val employees: List<ShiftDetailEmployeeCache> = emptyList(),

    @Relation(
        entity = ShiftOrderCalculationCache::class,
        parentColumn = "id",
        entityColumn = "shift_id"
    )
    val orderCalculations: List<ShiftOrderCalculationQueryModel> = emptyList(),

    @Relation(
        entity = ShiftTotalOrderCalculationCache::class,
        parentColumn = "id",
        entityColumn = "shift_id"
    )
    val totalOrderCalculation: ShiftTotalOrderCalculationQueryModel? = null
)
