/*
 * A 422 error with the fixed code ValidationError that also carries per-field errors.
 */
package app.post.data.core.exception

class ValidationError(message: String, val fields: List<FieldError>) :
    UnprocessableEntityError(code, message) {
    companion object {
        const val code = "ValidationError"
    }
}
