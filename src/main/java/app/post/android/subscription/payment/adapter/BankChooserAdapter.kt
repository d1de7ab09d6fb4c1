package app.post.android.subscription.payment.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.post.android.core.recyclerview.adapter.BaseChooserAdapter
import app.post.android.core.recyclerview.adapter.ChooserViewHolderListener
import app.post.android.subscription.payment.entity.PaymentOptionViewEntity

/**
 * Grid of payment options (banks) under an expandable payment method. A tap first goes through
 * confirmation, which runs the given callback once the user agrees; only then is the option
 * activated and handed to onSelected. setActivated called directly (restoring a selection) skips
 * the confirmation.
 */
class BankChooserAdapter(
    items: MutableList<PaymentOptionViewEntity>,
    private val onSelected: (PaymentOptionViewEntity) -> Unit,
    private val confirmation: (onConfirmInit: () -> Unit) -> Unit
) : BaseChooserAdapter<PaymentOptionViewEntity>(items) {

    private val confirmedListener = object : ChooserViewHolderListener<PaymentOptionViewEntity> {
        override fun setActivated(data: PaymentOptionViewEntity) {
            confirmation { this@BankChooserAdapter.setActivated(data) }
        }

        override fun setDeactivated(data: PaymentOptionViewEntity) {
            this@BankChooserAdapter.setDeactivated(data)
        }
    }

    override fun onClick(data: PaymentOptionViewEntity) {
        onSelected(data)
    }

    override fun onCreateViewHolderFromData(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BankChooserViewHolder.getType() -> BankChooserViewHolder(view, confirmedListener)
            else -> unexpectedViewHolderType()
        }
    }
}
