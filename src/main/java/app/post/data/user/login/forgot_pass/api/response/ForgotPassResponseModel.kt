/*
 * Parcelable model with the same id and expiry fields as the reply, without Gson name annotations.
 */
package app.post.data.user.login.forgot_pass.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPassResponseModel(
    val id: String,
    val expiredAt: String
): Parcelable
