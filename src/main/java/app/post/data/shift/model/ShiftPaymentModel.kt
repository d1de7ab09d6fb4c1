/*
 * Holds one payment's read-only amounts, method, order id, status and text timestamps; being a
 * plain class, equality is by identity.
 */
package app.post.data.shift.model

class ShiftPaymentModel(
    val createdAt: String,
    val deliveryFee: Double,
    val id: String,
    val method: ShiftPaymentMethodModel,
    val orderId: String,
    val paidAmount: Double,
    val amount: Double,
    val status: String,
    val updatedAt: String,
)
