/*
 * Converts the user info view model into its cache form: ownerName is stored as owner, and the
 * other sixteen fields keep their names. UserCacheToViewMapper reverses this, so both must change
 * together when a field is added.
 */
package app.post.data.user.mapper

import app.post.data.user.db.cache.UserInfoCache
import app.post.data.user.model.UserInfoModel

import io.reactivex.functions.Function

class UserModelToViewMapper : Function<UserInfoModel, UserInfoCache> {
    override fun apply(t: UserInfoModel): UserInfoCache {
        return UserInfoCache(
            id = t.id,
            owner = t.ownerName,
            businessName = t.businessName,
            employeeSize = t.employeeSize,
            outletSize = t.outletSize,
            website = t.website,
            businessIcon = t.businessIcon,
            businessCategoryId = t.businessCategoryId,
            businessCategory = t.businessCategory,
            businessPhone = t.businessPhone,
            areaId = t.areaId,
            postalCode = t.postalCode,
            address = t.address,
            phone = t.phone,
            email = t.email,
            pictureUrl = t.pictureUrl,
            createdAt = t.createdAt
        )
    }
}
