/*
 * Passes status 422, a caller-given code and the message to ExtendableIoError.
 */
package app.post.data.core.exception

open class UnprocessableEntityError(code: String, errorMessage: String) : ExtendableIoError(
    httpCode,
    code,
    errorMessage
) {
    companion object {
        const val httpCode = 422
    }
}
