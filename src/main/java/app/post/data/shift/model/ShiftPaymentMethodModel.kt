/*
 * Describes a payment method and its chosen option; every field is a required non-null string.
 */
package app.post.data.shift.model

class ShiftPaymentMethodModel(
    val category: String,
    val id: String,
    val integratorId: String,
    val name: String,
    val optionId: String,
    val optionName: String,
    val referenceNo: String
)
