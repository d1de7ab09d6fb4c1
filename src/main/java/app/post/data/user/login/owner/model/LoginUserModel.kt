/*
 * Holds a user's business and contact details as strings; there are no defaults, so every field
 * must be passed in.
 */
package app.post.data.user.login.owner.model

data class LoginUserModel(
    var id: String,
    var ownerName: String,
    var businessName: String,
    var employeeSize: String,
    var outletSize: String,
    var website: String,
    var businessIcon: String,
    var businessCategoryId: String,
    var businessCategory: String,
    var businessPhone: String,
    var areaId: String,
    var postalCode: String,
    var address: String,
    var phone: String,
    var email: String,
    var pictureUrl: String,
    var createdAt: String,
)
