/*
 * Maps the owner login response to LoginOwnerResponseModel through RxJava's Function, copying the
 * access token and access type unchanged. LoginEmployeeResponseToModel builds the same model from
 * an employee response.
 */
package app.post.data.user.login.owner.mapper

import app.post.data.user.login.owner.api.response.LoginOwnerResponse
import app.post.data.user.login.owner.api.response.LoginOwnerResponseModel

import io.reactivex.functions.Function

class LoginOwnerResponseToModel :
        Function<LoginOwnerResponse, LoginOwnerResponseModel> {
    override fun apply(t: LoginOwnerResponse): LoginOwnerResponseModel {
        return LoginOwnerResponseModel(
                accessToken = t.accessToken,
                accessType = t.accessType
        )
    }
}
