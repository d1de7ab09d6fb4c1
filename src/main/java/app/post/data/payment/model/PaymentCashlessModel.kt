/*
 * Holds one cashless payment group: an id, a name and its options.
 */
package app.post.data.payment.model

data class PaymentCashlessModel (
    val id: String,
    val name: String,
    val options: List<PaymentCashlessOptionsModel>
)
