/*
 * Unprocessable-entity error with fixed code "CreditFailedError", keeping only the server's
 * message text.
 */
package app.post.data.core.exception

class CreditFailedError(message: String) : UnprocessableEntityError(
    code = code,
    errorMessage = message
) {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val code = "CreditFailedError"
    }
}
