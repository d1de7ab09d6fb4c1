/*
 * Base for status-403 errors, carrying the server's code and message but no field list.
 */
package app.post.data.core.exception

open class ForbiddenError(code: String, errorMessage: String) : ExtendableIoError(
    httpCode = httpCode,
    code = code,
    errorMessage = errorMessage
) {
    companion object {
        const val httpCode = 403
    }
}
