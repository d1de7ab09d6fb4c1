/*
 * Bad-request error whose code is always "CommonError", carrying the server's message.
 */
package app.post.data.core.exception

class CommonError(message: String) : BadRequestError(
    code = code,
    errorMessage = message
) {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val code = "CommonError"
    }
}
