/*
 * Converts an employee login response into the same LoginOwnerResponseModel that owner login
 * produces, copying accessToken and accessType, so both kinds of login yield one result type.
 */
package app.post.data.user.login.owner.mapper

import app.post.data.manage_shop.employee.api.response.EmployeeLoginResponse
import app.post.data.user.login.owner.api.response.LoginOwnerResponseModel

import io.reactivex.functions.Function

class LoginEmployeeResponseToModel :
        Function<EmployeeLoginResponse, LoginOwnerResponseModel> {
    override fun apply(t: EmployeeLoginResponse): LoginOwnerResponseModel {
        return LoginOwnerResponseModel(
                accessToken = t.accessToken,
                accessType = t.accessType
        )
    }
}
