/*
 * Holds one cash-flow entry as it passes between the API, cache and detail-cache mappers.
 */
package app.post.data.shift.cashflow.model

/**
 * isSync defaults to false, so mappers that omit it produce unsynced models.
 */
class ShiftCashFlowModel (
        var id: String,
        val shiftId: String,
        val deviceId: String,
        val outletId: String,
        var employeeId: String,
        val employeeName: String,
        var cashAmount: Double,
        var notes: String,
        val clientCreatedAt: String,
        val type: String,
        var isSync: Boolean = false,
        var pictureUrl: List<String>
)
