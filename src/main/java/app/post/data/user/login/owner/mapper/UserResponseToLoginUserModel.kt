/*
 * Converts the user API response into LoginUserModel, copying all seventeen fields by name with no
 * checks or defaults. LoginUserModelToCache turns the same model into the cache record.
 */
package app.post.data.user.login.owner.mapper

import app.post.data.user.api.response.UserResponse
import app.post.data.user.login.owner.model.LoginUserModel

import io.reactivex.functions.Function

class UserResponseToLoginUserModel :
        Function<UserResponse, LoginUserModel> {
    override fun apply(t: UserResponse): LoginUserModel {
        // Named arguments keep each value on its matching field even though businessIcon is listed
        // here before the category fields, an order that differs from the cache mapper.
        return LoginUserModel(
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
