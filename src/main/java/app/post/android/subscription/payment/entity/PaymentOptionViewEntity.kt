/*
 * One bank option under a payment method, with a nullable active flag.
 */
package app.post.android.subscription.payment.entity

import app.post.android.core.recyclerview.adapter.BaseChooserViewEntity
import app.post.android.subscription.payment.adapter.BankChooserViewHolder

data class PaymentOptionViewEntity(
    val title: String,
    val code: String,
    val imageUrl: String?,
    val fee: Double,
    val active: Boolean?
): BaseChooserViewEntity {

    /**
     * Each option is drawn with the bank chooser row layout.
     */
    override val type: Int get() = BankChooserViewHolder.getType()
}
