/*
 * Parcelable holder for the username of a forgot-password request.
 */
package app.post.data.user.login.forgot_pass.api.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPassBodyModel(
    val username: String
) : Parcelable
