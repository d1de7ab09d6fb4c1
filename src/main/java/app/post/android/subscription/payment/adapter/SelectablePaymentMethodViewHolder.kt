/*
 * Renders a payment method as a header with an expandable list of its options. bindView fills the
 * header with the name, availability and description. It then passes the entity and both callbacks
 * to the expandable layout. setActivated shows the expandable part only while this row is
 * activated, so only the activated method displays its options. Clicks on the row reach the base
 * chooser handling only for active methods.
 */
package app.post.android.subscription.payment.adapter

import android.view.View

import androidx.annotation.LayoutRes

import app.post.android.R
import app.post.android.core.recyclerview.adapter.BaseChooserViewHolder
import app.post.android.core.recyclerview.adapter.ChooserViewHolderListener
import app.post.android.core.recyclerview.adapter.PairActivated
import app.post.android.core.view.PaymentChooserLayoutCustomView
import app.post.android.core.view.PaymentExpandableLayoutCustomView
import app.post.android.subscription.payment.entity.BasePaymentMethodViewEntity
import app.post.android.subscription.payment.entity.SelectablePaymentMethodEntity

class SelectablePaymentMethodViewHolder(view: View,
                                        listener: ChooserViewHolderListener<SelectablePaymentMethodEntity>,
                                        private val confirmation: ((() -> Unit) -> Unit),
                                        private val paymentSelected: (BasePaymentMethodViewEntity) -> Unit
): BaseChooserViewHolder<SelectablePaymentMethodEntity>(view, listener) {

    private val paymentLayout: PaymentChooserLayoutCustomView = itemView.findViewById(R.id.view_payment_chooser)
    private val expandableLayout: PaymentExpandableLayoutCustomView = itemView.findViewById(R.id.view_option_chooser)

    override fun bindView(data: PairActivated<out SelectablePaymentMethodEntity>) {
        val paymentMethod = data.data as SelectablePaymentMethodEntity

        paymentLayout.setName(paymentMethod.name)
        // A header tap calls listener.setActivated directly instead of going through onClickView,
        // so the active check there does not apply to it.
        paymentLayout.setListener {
            listener.setActivated(paymentMethod)
        }
        paymentLayout.setAvailable(paymentMethod.active)
        // A null description is set as an empty string so a recycled row does not keep the
        // previous method's text.
        paymentMethod.description?.let {
            paymentLayout.setDescription(it)
        } ?: paymentLayout.setDescription("")

        expandableLayout.setTitle(paymentMethod.optionHeaderText)
        expandableLayout.bindView(paymentMethod, confirmation, paymentSelected)
    }

    override fun onClickView(data: PairActivated<out SelectablePaymentMethodEntity>) {
        val paymentMethod = data.data as SelectablePaymentMethodEntity

        // Inactive methods ignore row clicks.
        if(paymentMethod.active) {
            super.onClickView(data)
        }
    }

    override fun setActivated(isActivated: Boolean) {
        super.setActivated(isActivated)
        paymentLayout.setActivated(isActivated)
        // GONE removes the options' space entirely, so a deactivated row collapses to its header.
        expandableLayout.visibility = if (isActivated) View.VISIBLE else View.GONE
    }

    companion object {
        @LayoutRes
        fun getType() = R.layout.view_holder_selectable_payment_method
    }
}
