/*
 * Converts a user response from the API into the user info view model by copying seventeen fields
 * under the same names, with no defaults, checks or reformatting.
 */
package app.post.data.user.mapper

import app.post.data.user.api.response.UserResponse
import app.post.data.user.model.UserInfoModel

import io.reactivex.functions.Function

class UserApiToViewMapper : Function<UserResponse, UserInfoModel> {
    override fun apply(t: UserResponse): UserInfoModel {
        // UserModelToViewMapper turns this model into the cache form and UserCacheToViewMapper
        // reads it back, so a field added here must also be added to both of them to survive a
        // trip through the cache.
        return UserInfoModel(
            id = t.id,
            ownerName = t.ownerName,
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
