/*
 * Parcelable link of an employee ID and name to a shift; every field defaults to an empty string.
 */
package app.post.android.shift.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftEmployeeEntity(
  var shiftId: String = "",
  var employeeId: String = "",
  var name: String = "",
) : Parcelable
