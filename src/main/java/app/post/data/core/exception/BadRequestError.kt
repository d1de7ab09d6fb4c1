/*
 * Base for status-400 errors; subclasses fix the code, and fields default to an empty list.
 */
package app.post.data.core.exception

open class BadRequestError(
    code: String,
    errorMessage: String,
    errorFields: List<POSTErrorField>? = emptyList()
) : ExtendableIoError(
    httpCode = httpCode,
    code = code,
    errorMessage = errorMessage,
    errorFields = errorFields,
) {
    companion object {
        const val httpCode = 400
    }
}
