/*
 * Builds the login request body from the login model, copying username, password and FCM device
 * token field by field, and can be invoked directly as a Kotlin function.
 */
package app.post.data.user.login.owner.mapper

import app.post.data.user.login.owner.api.request.LoginOwnerBody
import app.post.data.user.login.owner.api.request.LoginOwnerBodyModel

class LoginOwnerModelToBody :
    Function1<LoginOwnerBodyModel, LoginOwnerBody> {
    override fun invoke(it: LoginOwnerBodyModel): LoginOwnerBody {
        return LoginOwnerBody(
            username = it.username,
            password = it.password,
            fcmDeviceToken = it.fcmDeviceToken
        )
    }
}
