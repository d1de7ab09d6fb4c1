/*
 * Builds the menu user entry for a staff session the same way as the cashier mapper, from employee
 * id and name, but with type fixed to "staff".
 */
package app.post.data.user.mapper

import app.post.data.core.session.Session
import app.post.data.user.model.UserMenuModel

import io.reactivex.functions.Function

class UserMenuStaffMapper : Function<Session, UserMenuModel> {
    override fun apply(session: Session): UserMenuModel {
        return UserMenuModel(
            id = session.employeeID,
            name = session.employeeName,
            type = "staff",
            email = session.email
        )
    }
}
