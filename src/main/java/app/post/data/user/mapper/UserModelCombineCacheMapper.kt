/*
 * Merges the session with the fetched user info into one user model. All fields except id and name
 * are copied from the session, and the mapper is called directly as a two-argument function.
 */
package app.post.data.user.mapper

import app.post.data.core.session.Session
import app.post.data.user.model.UserInfoModel
import app.post.data.user.model.UserModel

import com.belviria.kit.extension.isOwner

class UserModelCombineCacheMapper : (Session, UserInfoModel) -> UserModel {
    override fun invoke(session: Session, userInfo: UserInfoModel): UserModel {
        // For an owner, id and name come from the user info's id and ownerName; for any other
        // type, they come from the session's employeeID and employeeName.
        return UserModel(
            id = if (session.userType.isOwner()) userInfo.id else session.employeeID,
            name = if (session.userType.isOwner()) userInfo.ownerName else session.employeeName,
            accessToken = session.accessToken,
            type = session.userType,
            outletId = session.outletID,
            outletName = session.outletName,
            deviceId = session.deviceID,
            email = session.email,
            phone = session.phone,
            permissionList = session.permissionList
        )
    }
}
