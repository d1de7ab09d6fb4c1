/*
 * Copies a UserInfoEntity into a UserInfoCache, keeping id and createdAt. As a Function1, an
 * instance can be called like a plain function.
 */
package app.post.android.user.mapper

import app.post.android.user.entity.UserInfoEntity
import app.post.data.user.db.cache.UserInfoCache

import kotlin.jvm.functions.Function1

class UserViewToCacheMapper : Function1<UserInfoEntity, UserInfoCache> {
  override fun invoke(entity: UserInfoEntity): UserInfoCache {
    // Positional arguments must stay in the UserInfoCache constructor order.
    return UserInfoCache(
      entity.id,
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
      entity.pictureUrl,
      entity.createdAt
    )
  }
}
