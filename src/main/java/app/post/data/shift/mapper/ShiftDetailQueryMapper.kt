/*
 * Assembles a shift history detail from a database query result: scalar fields are copied from its
 * shiftDetail row, while the employee, cash-flow and order-calculation child lists are each
 * converted with their own from-cache mapper. The total order calculation is optional, so when the
 * query has none the result's total stays null rather than getting a default.
 */
package app.post.data.shift.mapper

import app.post.data.shift.cashflow.mapper.ShiftDetailCashFlowFromCacheMapper
import app.post.data.shift.db.ShiftDetailQueryModel
import app.post.data.shift.model.ShiftHistoryDetailModel

class ShiftDetailQueryMapper() : (ShiftDetailQueryModel) -> ShiftHistoryDetailModel {

	/**
	 * Each child list is mapped element by element in its original order, so an empty list in the
	 * query gives an empty list in the model.
	 */
	override fun invoke(model: ShiftDetailQueryModel) = ShiftHistoryDetailModel(
		id = model.shiftDetail.id,
		outletId = model.shiftDetail.outletId,
		outletName = model.shiftDetail.outletName,
		deviceName = model.shiftDetail.deviceName,
		startedAt = model.shiftDetail.startedAt,
		endedAt = model.shiftDetail.endedAt,
		endShift = model.shiftDetail.endShift,
		cashAmount = model.shiftDetail.cashAmount,
		cashlessAmount = model.shiftDetail.cashlessAmount,
		cashFlowSummarize = model.shiftDetail.cashFlowSummarize,
		systemIncomeAmount = model.shiftDetail.systemIncomeAmount,
		actualIncomeAmount = model.shiftDetail.actualIncomeAmount,
		employees = model.employees.map(ShiftDetailEmployeeFromCacheMapper()),
		cashFlows = model.cashFlows.map(ShiftDetailCashFlowFromCacheMapper()),
		orderCalculations = model.orderCalculations.map(ShiftOrderCalculationFromCacheMapper()),
		totalOrderCalculations = model.totalOrderCalculation?.let(ShiftTotalOrderCalculationFromCacheMapper()),
	)

}
