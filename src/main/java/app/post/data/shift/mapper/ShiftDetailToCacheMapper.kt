/*
 * Flattens a shift history detail into the cache row for the shift itself, copying only its scalar
 * fields. Employees, cash flows and order calculations are left out of this row; employee rows are
 * built separately by ShiftDetailEmployeeToCacheMapper, which takes the shift id.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftDetailCache
import app.post.data.shift.model.ShiftHistoryDetailModel

class ShiftDetailToCacheMapper() : (ShiftHistoryDetailModel) -> ShiftDetailCache {

	override fun invoke(model: ShiftHistoryDetailModel) = ShiftDetailCache(
		id = model.id,
		outletId = model.outletId,
		deviceName = model.deviceName,
		outletName = model.outletName,
		startedAt = model.startedAt,
		endedAt = model.endedAt,
		endShift = model.endShift,
		cashlessAmount = model.cashlessAmount,
		cashAmount = model.cashAmount,
		cashFlowSummarize = model.cashFlowSummarize,
		systemIncomeAmount = model.systemIncomeAmount,
		actualIncomeAmount = model.actualIncomeAmount
	)
}
