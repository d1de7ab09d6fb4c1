/*
 * Builds an UpdateUserBody from a UserInfoEntity. As a Function1, an instance can be called like a
 * plain function.
 */
package app.post.android.user.mapper

import app.post.android.user.entity.UserInfoEntity
import app.post.data.user.api.request.UpdateUserBody

import kotlin.jvm.functions.Function1

class UserViewToBodyMapper : Function1<UserInfoEntity, UpdateUserBody> {
  override fun invoke(entity: UserInfoEntity): UpdateUserBody {
    // id and createdAt are left out of the body; the other fields are positional and must follow
    // the UpdateUserBody constructor order.
    return UpdateUserBody(
      entity.ownerName,
      entity.businessName,
      entity.employeeSize,
      entity.outletSize,
      entity.website,
      entity.businessIcon,
      entity.businessCategoryId,
      entity.businessCategory,
      entity.businessPhone,
      entity.areaId,
      entity.postalCode,
      entity.address,
      entity.phone,
      entity.email,
      entity.pictureUrl
    )
  }
}
