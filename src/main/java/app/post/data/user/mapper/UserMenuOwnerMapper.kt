/*
 * Builds the menu user entry for an owner session from the session's user id and user name rather
 * than its employee fields, with type fixed to "owner".
 */
package app.post.data.user.mapper

import app.post.data.core.session.Session
import app.post.data.user.model.UserMenuModel

import io.reactivex.functions.Function

class UserMenuOwnerMapper : Function<Session, UserMenuModel> {
    override fun apply(session: Session): UserMenuModel {
        return UserMenuModel(
            id = session.userID,
            name = session.userName,
            type = "owner",
            email = session.email
        )
    }
}
