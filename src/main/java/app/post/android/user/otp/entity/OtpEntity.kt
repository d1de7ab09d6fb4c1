/*
 * Parcelable phone and optional token, with an Int mode defaulting to 0.
 */
package app.post.android.user.otp.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpEntity(
  val mode: Int = 0,
  val phone: String,
  val token: String? = null
) : Parcelable
