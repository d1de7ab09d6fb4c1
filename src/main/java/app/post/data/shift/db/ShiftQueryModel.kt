/*
 * Room read model that loads one shift row along with its cash-flow rows and employee rows,
 * matching the shift id column to each child table's shift id column.
 */
package app.post.data.shift.db

import androidx.room.Embedded
import androidx.room.Relation
import app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache
import app.post.data.shift.db.cache.ShiftCache
import app.post.data.shift.db.cache.ShiftEmployeeCache

/**
 * Each list is filled by Room with a separate query, and a shift with no matching child rows gets
 * an empty list.
 */
data class ShiftQueryModel(
    @Embedded
    val shift: ShiftCache,

    @Relation(
        parentColumn = ShiftCache.COLUMN_SHIFT_ID,
        entity = ShiftCashFlowCache::class,
        entityColumn = ShiftCashFlowCache.COLUMN_SHIFT_ID
    )
    val cashFlows: List<ShiftCashFlowCache> = emptyList(),

    @Relation(
        parentColumn = ShiftCache.COLUMN_SHIFT_ID,
        entity = ShiftEmployeeCache::class,
        entityColumn = ShiftEmployeeCache.COLUMN_SHIFT_ID
    )
    val employees: List<ShiftEmployeeCache> = emptyList(),
)
