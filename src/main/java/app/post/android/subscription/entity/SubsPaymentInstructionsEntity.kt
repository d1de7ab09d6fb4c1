/*
 * Named list of instruction lines, the non-Parcelable counterpart of
 * SubsPaymentInstructionIntentEntity.
 */
package app.post.android.subscription.entity

data class SubsPaymentInstructionsEntity(
    val name: String,
    val instructions: List<String>
)
