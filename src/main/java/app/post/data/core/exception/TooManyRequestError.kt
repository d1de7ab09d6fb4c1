/*
 * Passes status 429, a caller-given code and the message to ExtendableIoError.
 */
package app.post.data.core.exception

open class TooManyRequestError(code: String, errorMessage: String) : ExtendableIoError(
    httpCode,
    code,
    errorMessage
) {
    companion object {
        const val httpCode = 429
    }
}
