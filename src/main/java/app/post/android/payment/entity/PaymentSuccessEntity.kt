/*
 * Holds an order id with its paid amount and difference value.
 */
package app.post.android.payment.entity

class PaymentSuccessEntity(
    val orderId: String,
    val paidAmount: Double,
    val difference: Double
){}
