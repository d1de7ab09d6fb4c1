/*
 * Maps a forgot-password response to its model, copying id and expiredAt unchanged. As an RxJava
 * Function, it can be passed to map on a response stream.
 */
package app.post.data.user.login.forgot_pass.mapper

import app.post.data.user.login.forgot_pass.api.response.ForgotPassResponse
import app.post.data.user.login.forgot_pass.api.response.ForgotPassResponseModel

import io.reactivex.functions.Function

class ForgotPassResponseToModel : Function<ForgotPassResponse, ForgotPassResponseModel> {

    override fun apply(t: ForgotPassResponse) : ForgotPassResponseModel {
        return ForgotPassResponseModel(
                id = t.id,
                expiredAt = t.expiredAt
        )
    }

}
