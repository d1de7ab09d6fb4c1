/*
 * Shared shape of a payment-method row: identity, display name, availability, and a mutable
 * currently selected option.
 */
package app.post.android.subscription.payment.entity

import app.post.android.core.recyclerview.adapter.BaseChooserViewEntity

interface BasePaymentMethodViewEntity: BaseChooserViewEntity {

    val id: String
    val name: String
    val active: Boolean
    var selected: PaymentOptionViewEntity?

}
