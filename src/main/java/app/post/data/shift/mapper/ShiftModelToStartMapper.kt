/*
 * Derives the start-shift model from a shift, taking userId and employee from the first employee,
 * or an empty id and a default employee when the list is empty, and copying outlet, device, ids
 * and start time.
 */
package app.post.data.shift.mapper

import app.post.data.shift.model.ShiftEmployeeModel
import app.post.data.shift.model.ShiftModel
import app.post.data.shift.model.ShiftStartModel

import com.belviria.kit.extension.orZero

class ShiftModelToStartMapper() : (ShiftModel) -> ShiftStartModel {

	override fun invoke(model: ShiftModel) = ShiftStartModel(
		userId = model.employees.firstOrNull()?.id ?: "",
		deviceId = model.deviceId,
		deviceName = model.deviceName,
		employee = model.employees.firstOrNull() ?: ShiftEmployeeModel(),
		initialCash = model.cashFlows?.find {
			// Initial cash is the cashAmount of the first cash flow typed CASH_INITIAL; when there
			// is no such entry or the cash flow list is null, the null result is handed to orZero.
			it.type == "CASH_INITIAL"
		}?.cashAmount.orZero(),
		outletId = model.outletId,
		outletName = model.outletName,
		shiftId = model.id,
		startedAt = model.startedAt
	)

}
