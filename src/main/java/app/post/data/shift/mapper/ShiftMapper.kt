/*
 * Converts a shift API response into the app's shift model, copying ids, device, amounts, status
 * flags, times and order totals. Employees are always mapped into a mutable list, while cash flows
 * may be absent: a null list in the response stays null instead of becoming empty.
 */
package app.post.data.shift.mapper

import app.post.data.shift.api.response.ShiftResponse
import app.post.data.shift.cashflow.mapper.ShiftCashFlowMapper
import app.post.data.shift.model.ShiftModel

class ShiftMapper() : (ShiftResponse) -> ShiftModel {

	/**
	 * Both lists are made mutable, so code holding the model can add or remove employees and cash
	 * flows in place.
	 */
	override fun invoke(model: ShiftResponse) = ShiftModel(
		id = model.id,
		outletId = model.outletId,
		outletName = model.outletName,
		deviceId = model.deviceId,
		deviceName = model.deviceName,
		systemIncomeAmount = model.systemIncomeAmount,
		actualIncomeAmount = model.actualIncomeAmount,
		cashlessAmount = model.cashlessAmount,
		cashAmount = model.cashAmount,
		endedBySystem = model.endedBySystem,
		endShift = model.endShift,
		startedAt = model.startedAt,
		endedAt = model.endedAt,
		employees = model.employees.map(ShiftEmployeeMapper()).toMutableList(),
		cashFlows = model.cashFlows?.map(ShiftCashFlowMapper())?.toMutableList(),
		totalActiveOrder = model.totalActiveOrder,
		totalOrderAmount = model.totalOrderAmount,
		totalOrder = model.totalOrder,
		totalRefundedOrder = model.totalRefundedOrder
	)

}
