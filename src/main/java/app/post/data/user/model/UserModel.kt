package app.post.data.user.model

/**
 * Fields are read-only, so a changed value needs a new instance, for example via copy().
 */
data class UserModel(
    val id: String, //id user
    val accessToken: String, // user access token
    val name: String, // nama user
    val type: String, // tipe user
    val outletId: String, // id outlet
    val outletName: String, // nama outlet
    val deviceId: String, // id device
    val email: String, // email user
    val phone: String, // phone number user
    val permissionList: List<String> // permission
)
