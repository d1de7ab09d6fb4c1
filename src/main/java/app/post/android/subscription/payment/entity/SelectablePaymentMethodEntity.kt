/*
 * A payment method with a description and a header text for its option list. BankChooserViewHolder
 * is not involved here.
 */
package app.post.android.subscription.payment.entity

import app.post.android.subscription.payment.adapter.SelectablePaymentMethodViewHolder

class SelectablePaymentMethodEntity(id: String,
                                    name: String,
                                    active: Boolean,
                                    val description: String?,
                                    val optionHeaderText: String,
                                    options: List<PaymentOptionViewEntity>
): ExpandablePaymentMethodViewEntity(id, name, active, options) {

    /**
     * The type is the selectable row's layout id, so the adapter picks
     * SelectablePaymentMethodViewHolder for it.
     */
    override val type: Int get() = SelectablePaymentMethodViewHolder.getType()
}
