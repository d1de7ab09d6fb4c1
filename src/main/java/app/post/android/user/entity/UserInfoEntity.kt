package app.post.android.user.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The screens' copy of the user's business profile (UserInfoModel); Parcelable so it can travel in
 * an Intent. Every field defaults to an empty string and is filled in as the forms are edited.
 */
@Parcelize
data class UserInfoEntity(
  var id: String = "",
  var ownerName: String = "",
  var businessName: String = "",
  var employeeSize: String = "",
  var outletSize: String = "",
  var website: String = "",
  var businessIcon: String = "",
  var businessCategoryId: String = "",
  var businessCategory: String = "",
  var businessPhone: String = "",
  var areaId: String = "",
  var postalCode: String = "",
  var address: String = "",
  var phone: String = "",
  var email: String = "",
  var pictureUrl: String = "",
  var createdAt: String = ""
) : Parcelable
