/*
 * Parcelable shift cash entry holding shift, device, outlet and employee IDs, cashAmount, notes
 * and client creation time; all fields default to empty or zero.
 */
package app.post.android.shift.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftCashFlowEntity(
  var id: String = "",
  var shiftId: String = "",
  var deviceId: String = "",
  var outletId: String = "",
  var employeeId: String = "",
  var employeeName: String = "",
  var cashAmount: Double = 0.0,
  var notes: String = "",
  var clientCreatedAt: String = "",
) : Parcelable
