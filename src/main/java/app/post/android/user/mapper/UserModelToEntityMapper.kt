/*
 * Copies every field of a UserInfoModel one-to-one into a new UserInfoEntity. It is an RxJava
 * Function, so it can be passed straight to an Rx map operator.
 */
package app.post.android.user.mapper

import app.post.android.user.entity.UserInfoEntity
import app.post.data.user.model.UserInfoModel

import io.reactivex.functions.Function

class UserModelToEntityMapper : Function<UserInfoModel, UserInfoEntity> {
  override fun apply(userModel: UserInfoModel): UserInfoEntity {
    // Arguments are positional, so their order must match the UserInfoEntity constructor; swapping
    // two fields of the same type would still compile.
    return UserInfoEntity(
      userModel.id,
      userModel.ownerName,
      userModel.businessName,
      userModel.employeeSize,
      userModel.outletSize,
      userModel.website,
      userModel.businessIcon,
      userModel.businessCategoryId,
      userModel.businessCategory,
      userModel.businessPhone,
      userModel.areaId,
      userModel.postalCode,
      userModel.address,
      userModel.phone,
      userModel.email,
      userModel.pictureUrl,
      userModel.createdAt
    )
  }
}
