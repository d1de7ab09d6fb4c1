/*
 * Records a shift start; shiftId, startedAt, deviceName, initialCash and isSyncStarted stay
 * mutable, and the sync flag defaults to false.
 */
package app.post.data.shift.model

class ShiftStartModel(
    val userId: String,
    val deviceId: String,
    var deviceName: String,
    val employee: ShiftEmployeeModel,
    var initialCash: Double,
    val outletId: String,
    val outletName: String,
    var shiftId: String,
    var startedAt: String,
    var isSyncStarted: Boolean = false
)
