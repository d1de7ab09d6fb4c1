/*
 * A named group of instruction steps; both fields are required and non-null.
 */
package app.post.data.subscription.model

data class SubsPaymentInstructionDataModel(
    val name: String,
    val instructions: List<String>
)
