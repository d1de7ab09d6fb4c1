/*
 * Rebuilds the user info view model from its cached form by copying seventeen fields one to one.
 * The only renamed field is the cache's owner, which becomes ownerName. UserModelToViewMapper
 * writes it back the other way, so the two mappers make a round trip and must be changed together.
 */
package app.post.data.user.mapper

import app.post.data.user.db.cache.UserInfoCache
import app.post.data.user.model.UserInfoModel

import io.reactivex.functions.Function

class UserCacheToViewMapper : Function<UserInfoCache, UserInfoModel> {
    override fun apply(t: UserInfoCache): UserInfoModel {
        return UserInfoModel(
            id = t.id,
            ownerName = t.owner,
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
