/*
 * A 429 too-many-requests error always tagged with the fixed code ThrottleRejectError.
 */
package app.post.data.core.exception

class ThrottleRejectError(message: String) : TooManyRequestError(code, message) {
    companion object {
        const val code = "ThrottleRejectError"
    }
}
