/*
 * Turns a logged-in user model into a UserInfoCache record, copying each value straight across. As
 * an RxJava Function, it can be used inside map on a user stream.
 */
package app.post.data.user.login.owner.mapper

import app.post.data.user.db.cache.UserInfoCache
import app.post.data.user.login.owner.model.LoginUserModel

import io.reactivex.functions.Function

class LoginUserModelToCache : Function<LoginUserModel, UserInfoCache> {
    override fun apply(t: LoginUserModel): UserInfoCache {
        return UserInfoCache(
            id = t.id,
            owner = t.ownerName,
            businessName = t.businessName,
            employeeSize = t.employeeSize,
            outletSize = t.outletSize,
            website = t.website,
            businessCategoryId = t.businessCategoryId,
            businessCategory = t.businessCategory,
            businessIcon = t.businessIcon,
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
