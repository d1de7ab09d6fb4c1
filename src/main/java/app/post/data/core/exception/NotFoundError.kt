/*
 * Passes the fixed code NotFoundError and the message to HttpNotFoundError.
 */
package app.post.data.core.exception

class NotFoundError(message: String) : HttpNotFoundError(code, message) {
    companion object {
        const val code = "NotFoundError"
    }
}
