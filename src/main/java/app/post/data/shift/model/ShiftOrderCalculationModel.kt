/*
 * Carries one shift's sales, tax, discount, service charge and refund figures, optionally tied to
 * an employee.
 */
package app.post.data.shift.model

/**
 * Only the employee fields and paymentList may be omitted; every amount must be passed.
 */
class ShiftOrderCalculationModel(
    val discountAmount: Double,
    val employeeId: String? = null,
    val employeeName: String? = null,
    val paymentList: MutableList<ShiftPaymentModel>?= null,
    val refundAmount: Double,
    val salesGross: Double,
    val salesNet: Double,
    val serviceChargeAmount: Double,
    val shiftId: String,
    val taxAmount: Double
)
