/*
 * Captures the PaymentSyncSpecifiedUser type so Gson can parse the remote config JSON.
 */
package app.post.data.payment

import app.post.data.payment.model.PaymentSyncSpecifiedUser

import com.google.gson.reflect.TypeToken

class PaymentSyncSpecifiedUserToken: TypeToken<PaymentSyncSpecifiedUser>() {
}
