/*
 * Converts a forgot-password request model into its request body by copying the username, and can
 * be called directly as a Kotlin function.
 */
package app.post.data.user.login.forgot_pass.mapper

import app.post.data.user.login.forgot_pass.api.request.ForgotPassBody
import app.post.data.user.login.forgot_pass.api.request.ForgotPassBodyModel

class ForgotPassModelToBody : Function1<ForgotPassBodyModel, ForgotPassBody> {

    override fun invoke(it: ForgotPassBodyModel) : ForgotPassBody {
        return ForgotPassBody(
            username = it.username
        )
    }
}
