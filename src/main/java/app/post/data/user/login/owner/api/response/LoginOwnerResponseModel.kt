/*
 * Login result model, built by both the owner and the employee login response mappers.
 */
package app.post.data.user.login.owner.api.response

data class LoginOwnerResponseModel(
        val accessToken: String,
        val accessType: String
)
