/*
 * Builds the menu user entry for a cashier session: id and name come from the session's employee
 * fields, type is fixed to "cashier", and email is copied.
 */
package app.post.data.user.mapper

import app.post.data.core.session.Session
import app.post.data.user.model.UserMenuModel

import io.reactivex.functions.Function

class UserMenuCashierMapper : Function<Session, UserMenuModel> {
    override fun apply(session: Session): UserMenuModel {
        return UserMenuModel(
            id = session.employeeID,
            name = session.employeeName,
            type = "cashier",
            email = session.email
        )
    }
}
