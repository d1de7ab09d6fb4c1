/*
 * Records one payment on an order; status, updatedAt and shiftID can change later, and the last
 * two start as null.
 */
package app.post.data.payment.model

data class PaymentModel(
    val createdAt: String,
    val id: String,
    val method: Method,
    val orderID: String,
    val paidAmount: Double,
    var status: String,
    var updatedAt: String? = null,
    var shiftID: String? = null
) {
    /**
     * Gives how the payment was made, down to the option and reference number.
     */
    data class Method(
        val id: String,
        val category: String,
        val integratorID: String,
        val name: String,
        val optionID: String,
        val optionName: String,
        val referenceNo: String
    )
}
