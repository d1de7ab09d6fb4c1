/*
 * Shows cashless payment groups as rows, each with a header, an optional register panel and a
 * nested list of payment options. The screen passes data and the access type through setList and
 * sets the three callbacks that rows forward to. Binding a row creates a new
 * PaymentCashlessOptionsAdapter for its nested list and gives it the group's options. A tapped
 * option becomes either the QRIS integration callback or onClick with the group id and the option
 * id.
 */
package app.post.android.payment.tab.cashless.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.core.extension.isTabletMode
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.android.databinding.ViewHolderPaymentCashlessBinding
import app.post.data.core.extension.isEwalletPayment
import app.post.data.core.extension.isIntegratedShopee
import app.post.data.payment.model.PaymentCashlessModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.isOwner

class PaymentCashlessAdapter: ListAdapter<PaymentCashlessModel, PaymentCashlessAdapter.ViewHolder>(
    DiffUtilCallbackEquals()
) {
    /**
     * Receives the group id and the option's idFromAPI when a tapped option is not an unfinished
     * QRIS option.
     */
    var onClick: ((String, String) -> Unit)? = null
    var onClickUnintegratedQris: (() -> Unit)? = null
    /**
     * Receives the group id when a row's register text is tapped.
     */
    var onRegisterPayment: ((String) -> Unit)? = null
    var accessType: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ViewHolderPaymentCashlessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder is given the current access type again every time it is bound.
        return ViewHolder(itemBinding, accessType, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = getItem(position)
        holder.accessType = accessType
        holder.bindView(entity, onClick, onRegisterPayment, onClickUnintegratedQris)
    }

    /**
     * Clearing the list, submitting the new one and then calling notifyDataSetChanged makes every
     * row bind again. A new accessType therefore takes effect even when the items compare equal to
     * the previous ones.
     */
    fun setList(list: List<PaymentCashlessModel>?, accessType: String) {
        this.accessType = accessType
        submitList(null)
        submitList(list)
        notifyDataSetChanged()
    }

    class ViewHolder(
        val view: ViewHolderPaymentCashlessBinding,
        var accessType: String,
        val context: Context
    ): RecyclerView.ViewHolder(view.root) {
        fun bindView(
            entity: PaymentCashlessModel,
            onClick: ((String, String) -> Unit)? = null,
            onRegisterPayment: ((String) -> Unit)? = null,
            onClickUnintegratedQris: (() -> Unit)? = null
        ) {
            val adapter = PaymentCashlessOptionsAdapter()
            view.rvPaymentOptions.adapter = adapter
            // With a null item animator, changes in the nested list are drawn without animation.
            view.rvPaymentOptions.itemAnimator = null

            // Change layout manager on tablet mode
            if (context.isTabletMode()) {
                // On other devices the existing layout manager is kept.
                view.rvPaymentOptions.layoutManager = GridLayoutManager(context, 4)
            }

            // Check access type Owner
            if (accessType.isOwner()) {
                // Check if eWallet but not Shopee Partner, then show integrated
                if (entity.isEwalletPayment() && !entity.isIntegratedShopee()) {
                    view.clRegisterPayment.visible()
                    view.labelDesc.text = context.getString(R.string.integrate_ewallet)
                } else {
                    view.clRegisterPayment.gone()
                }
            } else {
                view.clRegisterPayment.gone()
            }

            view.tvRegisterPayment.setOnSingleClickListener {
                onRegisterPayment?.invoke(entity.id)
            }
            adapter.submitList(entity.options)
            // A QRIS option whose status is not completed opens the integration flow. Any other option passes the
            // group id and the option's idFromAPI.
            adapter.onClick = {
                // Check if QRIS has not been integrated, then "Integrate now"
                if (it.name.equals("QRIS", ignoreCase = true) && (it.status == null || it.status != "completed")) {
                    onClickUnintegratedQris?.invoke()
                } else {
                    onClick?.invoke(entity.id, it.idFromAPI)
                }
            }
            view.tvPaymentHeader.text = entity.name
        }
    }
}
