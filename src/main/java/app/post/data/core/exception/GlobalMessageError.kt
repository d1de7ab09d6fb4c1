/*
 * Bad-request error whose code is always "GlobalMessageError", carrying the server's message text.
 */
package app.post.data.core.exception

class GlobalMessageError(message: String) : BadRequestError(
    code = code,
    errorMessage = message
) {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val code = "GlobalMessageError"
    }
}
