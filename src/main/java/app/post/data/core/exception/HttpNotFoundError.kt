/*
 * Base for status-404 errors; checkErrorResponse uses it for any body code other than
 * "NotFoundError".
 */
package app.post.data.core.exception

open class HttpNotFoundError(code: String, errorMessage: String) : ExtendableIoError(
    httpCode = httpCode,
    code = code,
    errorMessage = errorMessage
) {
    companion object {
        const val httpCode = 404
    }
}
