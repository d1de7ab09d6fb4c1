/*
 * Converts a shift history detail API response into the app model, copying scalar fields and
 * mapping each child list element by element with the API-side mappers.
 */
package app.post.data.shift.mapper

import app.post.data.shift.api.response.ShiftHistoryDetailResponse
import app.post.data.shift.cashflow.mapper.ShiftCashFlowMapper
import app.post.data.shift.model.ShiftHistoryDetailModel

class ShiftHistoryDetailMapper() : (ShiftHistoryDetailResponse) -> ShiftHistoryDetailModel {

	/**
	 * totalOrderCalculations reuses ShiftOrderCalculationMapper, so the total has the same model
	 * type as one entry of orderCalculations; a null total in the response stays null.
	 */
	override fun invoke(model: ShiftHistoryDetailResponse) = ShiftHistoryDetailModel(
		id = model.id,
		outletId = model.outletId,
		outletName = model.outletName,
		deviceName = model.deviceName,
		cashAmount = model.cashAmount,
		cashlessAmount = model.cashlessAmount,
		cashFlowSummarize = model.cashFlowSummarize,
		systemIncomeAmount = model.systemIncomeAmount,
		actualIncomeAmount = model.actualIncomeAmount,
		endShift = model.endShift,
		startedAt = model.startedAt,
		endedAt = model.endedAt,
		employees = model.employees.map(ShiftEmployeeMapper()),
		cashFlows = model.cashFlows.map(ShiftCashFlowMapper()),
		orderCalculations = model.orderCalculations.map(ShiftOrderCalculationMapper()),
		totalOrderCalculations = model.totalOrderCalculations?.let(ShiftOrderCalculationMapper())
	)


}
