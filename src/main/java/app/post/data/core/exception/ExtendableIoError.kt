/*
 * Base IOException for API errors; it adds status, code and fields, and errorMessage becomes its
 * message.
 */
package app.post.data.core.exception

import java.io.IOException

open class ExtendableIoError(
    val httpCode: Int,
    val code: String,
    val errorMessage: String,
    val errorFields: List<POSTErrorField>? = emptyList()
) : IOException(errorMessage)
