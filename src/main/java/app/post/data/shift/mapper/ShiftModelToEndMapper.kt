/*
 * Derives the end-shift model from a shift: userId is the first employee's id, while the ending
 * employee is the last one in the list. With one employee both refer to the same person; with
 * none, userId becomes an empty string and employee a default ShiftEmployeeModel.
 */
package app.post.data.shift.mapper

import app.post.data.shift.model.ShiftEmployeeModel
import app.post.data.shift.model.ShiftEndModel
import app.post.data.shift.model.ShiftModel

class ShiftModelToEndMapper() : (ShiftModel) -> ShiftEndModel {

	/**
	 * A null endedAt is turned into an empty string, because the end model takes a non-null value
	 * here.
	 */
	override fun invoke(model: ShiftModel) = ShiftEndModel(
		userId = model.employees.firstOrNull()?.id ?: "",
		cashAmount = model.cashAmount,
		cashlessAmount = model.cashlessAmount,
		employee = model.employees.lastOrNull() ?: ShiftEmployeeModel(),
		endedAt = model.endedAt ?: "",
		endedBySystem = model.endedBySystem,
		shiftId = model.id,
		systemIncomeAmount = model.systemIncomeAmount
	)

}
