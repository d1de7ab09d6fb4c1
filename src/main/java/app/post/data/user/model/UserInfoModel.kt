/*
 * Holds a profile record whose values, including sizes, ids and the creation time, are all kept as
 * plain strings.
 */
package app.post.data.user.model

/**
 * Every property is a mutable String that defaults to empty, so the model can be built with no
 * arguments and filled in afterwards.
 */
data class UserInfoModel(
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
)
