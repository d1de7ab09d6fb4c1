/*
 * Login input without JSON keys, which LoginOwnerModelToBody copies into LoginOwnerBody.
 */
package app.post.data.user.login.owner.api.request

data class LoginOwnerBodyModel(
        val username: String,
        val password: String,
        val fcmDeviceToken : String
)
