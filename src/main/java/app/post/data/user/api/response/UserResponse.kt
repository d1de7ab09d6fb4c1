/*
 * Holds the user profile decoded from a JSON response, where Gson fills each property from the
 * snake_case key named in its annotation. mapCache copies the values into a UserInfoCache so the
 * profile can be stored locally, for example through UserDAO.storeUserInfo.
 */
package app.post.data.user.api.response

import app.post.data.user.db.cache.UserInfoCache

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String, but Gson sets fields by reflection, so a key that is absent
 * or null in the JSON can still leave a null here and only fail later when it is read.
 */
data class UserResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("owner_name")
    val ownerName: String,
    @SerializedName("business_name")
    val businessName: String,
    @SerializedName("employee_size")
    val employeeSize: String,
    @SerializedName("outlet_size")
    val outletSize: String,
    @SerializedName("website")
    val website: String,
    @SerializedName("business_icon")
    val businessIcon: String,
    @SerializedName("business_category_id")
    val businessCategoryId: String,
    @SerializedName("business_category")
    val businessCategory: String,
    @SerializedName("business_phone")
    val businessPhone: String,
    @SerializedName("area_id")
    val areaId: String,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("picture_url")
    val pictureUrl: String,
    @SerializedName("created_at")
    val createdAt: String
) {
    /**
     * Copies the fields one-to-one by name, except that ownerName becomes the owner parameter. No
     * field is converted or checked on the way.
     */
    fun mapCache() : UserInfoCache {
        return UserInfoCache(
            id = id,
            owner = ownerName,
            businessName = businessName,
            employeeSize = employeeSize,
            outletSize = outletSize,
            website = website,
            businessCategoryId = businessCategoryId,
            businessCategory = businessCategory,
            businessIcon = businessIcon,
            businessPhone = businessPhone,
            areaId = areaId,
            postalCode = postalCode,
            address = address,
            phone = phone,
            email = email,
            pictureUrl = pictureUrl,
            createdAt = createdAt
        )
    }
}
