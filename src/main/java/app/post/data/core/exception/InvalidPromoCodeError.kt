/*
 * A 422 unprocessable-entity error always tagged with the fixed code InvalidPromoCodeError.
 */
package app.post.data.core.exception

class InvalidPromoCodeError(message: String) : UnprocessableEntityError(code, message) {
    companion object {
        const val code = "InvalidPromoCodeError"
    }
}
