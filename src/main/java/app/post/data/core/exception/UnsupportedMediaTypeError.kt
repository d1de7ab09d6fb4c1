/*
 * Passes status 415, a caller-given code and the message to ExtendableIoError.
 */
package app.post.data.core.exception

open class UnsupportedMediaTypeError(code: String, errorMessage: String) : ExtendableIoError(
    httpCode,
    code,
    errorMessage
) {
    companion object {
        const val httpCode = 415
    }
}
