/*
 * Turns an unsuccessful OkHttp response into a typed exception and throws it; a successful
 * response returns with no effect. The choice is made first on the HTTP status and then, for bad
 * request, not found and unprocessable entity, on the code string parsed from the error body, with
 * the status's generic error as the fallback. Most branches parse the body once through
 * parseErrorBody; the too-many-requests, internal server and maintenance branches use only the
 * status line. Any status not matched falls into ExtendableIoError carrying the raw number.
 */
package app.post.data.core.exception

import com.google.gson.Gson
import com.google.gson.JsonParseException

import okhttp3.Response

/**
 * Call this before anything else reads the response body, because parsing consumes it.
 */
internal fun checkErrorResponse(response: Response) {
    if (!response.isSuccessful) {
        // Every branch evaluates to an exception, so an unsuccessful response always ends in a
        // throw.
        throw when (response.code) {
            BadRequestError.httpCode -> {
                val error = parseErrorBody(response)
                // For example, a 400 body parsed to code "CommonError" with message "x" gives
                // CommonError("x"), while code "Other" gives BadRequestError("Other", message,
                // fields).
                when (error.code) {
                    "GlobalMessageError" -> {
                        GlobalMessageError(error.message ?: "")
                    }
                    "CommonError" -> {
                        CommonError(error.message ?: "")
                    }
                    else -> {
                        // A missing code or message becomes an empty string, and missing fields
                        // become an empty list.
                        BadRequestError(
                            error.code ?: "", error.message ?: "", error.fields ?: arrayListOf()
                        )
                    }
                }
            }
            HttpNotFoundError.httpCode -> {
                val error = parseErrorBody(response)
                when (error.code) {
                    "NotFoundError" -> {
                        NotFoundError(error.message ?: "")
                    }
                    else -> {
                        HttpNotFoundError(error.code ?: "", error.message ?: "")
                    }
                }
            }
            UnauthorizedError.httpCode -> {
                val error = parseErrorBody(response)
                UnauthorizedError(error.code ?: "", error.message ?: "")
            }
            ForbiddenError.httpCode -> {
                val error = parseErrorBody(response)
                ForbiddenError(error.code ?: "", error.message ?: "")
            }
            MethodNotAllowedError.httpCode -> {
                val error = parseErrorBody(response)
                MethodNotAllowedError(error.code ?: "", error.message ?: "")
            }
            UnsupportedMediaTypeError.httpCode -> {
                val error = parseErrorBody(response)
                UnsupportedMediaTypeError(error.code ?: "", error.message ?: "")
            }
            UnprocessableEntityError.httpCode -> {
                val error = parseErrorBody(response)
                // Each known code maps to its own subclass, carrying only the message; any other
                // code, including a missing one, gives the generic UnprocessableEntityError.
                when (error.code) {
                    "TokenInvalidError" -> {
                        TokenInvalidError(error.message ?: "")
                    }
                    "InvalidCouponError" -> {
                        InvalidCouponError(error.message ?: "")
                    }
                    "InvalidPromoCodeError" -> {
                        InvalidPromoCodeError(error.message ?: "")
                    }
                    "ValidationError" -> {
                        ValidationError(error.message ?: "", arrayListOf())
                    }
                    "CreditFailedError" -> {
                        CreditFailedError(error.message ?: "")
                    }
                    "WalletFailedError" -> {
                        WalletFailedError(error.message ?: "")
                    }
                    "OrderAlreadyPaidError" -> {
                        OrderAlreadyPaidError(error.message ?: "")
                    }
                    "OrderJustRetriedNowError" -> {
                        OrderJustRetriedNowError(error.message ?: "")
                    }
                    "PaymentFailedError" -> {
                        PaymentFailedError(error.message ?: "")
                    }
                    else -> {
                        UnprocessableEntityError(error.code ?: "", error.message ?: "")
                    }
                }
            }
            TooManyRequestError.httpCode -> {
                // The body is not read; the text is the HTTP reason phrase from the status line.
                ThrottleRejectError(response.message)
            }
            InternalServerError.httpCode -> {
                InternalServerError(response.message)
            }
            NotSupportedError.httpCode -> {
                val error = parseErrorBody(response)
                NotSupportedError(error.code ?: "", error.message ?: "")
            }
            MaintenanceError.httpCode -> {
                // The code string is the numeric status rendered as text, and the message is the
                // reason phrase.
                MaintenanceError(response.code.toString(), response.message)
            }
            else -> {
                // Keeps the actual status number, so callers can still tell unmapped statuses
                // apart.
                val error = parseErrorBody(response)
                ExtendableIoError(
                    response.code, error.code ?: "", error.message ?: ""
                )
            }
        }
    }

}

// A body that is empty or not the error JSON gives an empty model, so the typed error is still thrown.
private fun parseErrorBody(response: Response): POSTErrorModel = try {
    // ResponseBody.string() reads the whole body and closes it, so it can be read only once; Gson
    // returns null for a null string, and an IOException while reading is not caught here.
    Gson().fromJson(response.body?.string(), POSTErrorModel::class.java)
} catch (e: JsonParseException) {
    null
} ?: POSTErrorModel(null, null, null)
