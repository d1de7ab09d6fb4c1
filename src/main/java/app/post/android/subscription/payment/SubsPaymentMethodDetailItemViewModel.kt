/*
 * Holds one selectable payment channel row; only isSelected can change after construction.
 */
package app.post.android.subscription.payment

data class SubsPaymentMethodDetailItemViewModel (
    val id: String,
    val name: String,
    val image: String,
    var isSelected: Boolean
)
