/*
 * Base for payment methods that carry a list of options.
 */
package app.post.android.subscription.payment.entity

/**
 * Model to created list of expandable view
 */
abstract class ExpandablePaymentMethodViewEntity(
    override val id: String,
    override val name: String,
    override val active: Boolean,
    val options: List<PaymentOptionViewEntity>
): BasePaymentMethodViewEntity {

    /**
     * Starts null; this class never fills it from options, so callers assign it.
     */
    override var selected:PaymentOptionViewEntity? = null
}
