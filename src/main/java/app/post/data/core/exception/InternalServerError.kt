/*
 * An IOException for server failures, carrying only the message; status 500 is kept as a separate
 * constant.
 */
package app.post.data.core.exception

import java.io.IOException

open class InternalServerError(errorMessage: String) : IOException(
    errorMessage
) {
    companion object {
        const val httpCode = 500
    }
}
