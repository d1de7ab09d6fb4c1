/*
 * Builds the user model from the session alone, with no user info from the API or the cache. Id
 * and name come from the getID and getName session extensions, and the token, type, outlet,
 * device, contact and permission fields are copied directly.
 */
package app.post.data.user.mapper

import app.post.data.core.extension.getID
import app.post.data.core.extension.getName
import app.post.data.core.session.Session
import app.post.data.user.model.UserModel

import io.reactivex.functions.Function

class UserModelPrefMapper : Function<Session, UserModel> {
    override fun apply(user: Session): UserModel {
        return UserModel(
            id = user.getID(),
            accessToken = user.accessToken,
            name = user.getName(),
            type = user.userType,
            outletId = user.outletID,
            outletName = user.outletName,
            deviceId = user.deviceID,
            email = user.email,
            phone = user.phone,
            permissionList = user.permissionList
        )
    }
}
