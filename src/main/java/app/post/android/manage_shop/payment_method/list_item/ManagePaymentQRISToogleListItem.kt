/*
 * Draws a payment method row whose trailing control depends on registration. A registered method
 * shows a switch that reflects isActive, and an unregistered one shows a register link instead.
 * Switch changes go to EventListener.onChecked and taps on the link go to onClickRegister.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPaymentMethodQrisToogleBinding
import app.post.android.manage_shop.payment_method.ManagePaymentQRISToogleViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManagePaymentQRISToogleListItem (
    var viewModel: ManagePaymentQRISToogleViewModel,
    val listener: EventListener
): AbstractBindingItem<ViewHolderPaymentMethodQrisToogleBinding>(), DiffableListItemType{
    override fun itemIdentifier(): Any = viewModel.hashCode()
    /**
     * All three fields that bindView reads are compared, so toggling isActive or completing
     * registration changes the content.
     */
    override fun comparableContents(): List<Any> =
        listOf(viewModel.name, viewModel.isActive, viewModel.isRegistered)
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ViewHolderPaymentMethodQrisToogleBinding,
        payloads: List<Any>
    ) {
        with(binding){
            tvName.setText(viewModel.name)

            // Setting isChecked fires the checked-change listener, so the listener is cleared
            // first. Without this, a rebind would call onChecked with the stored value as if the
            // user had toggled the switch.
            scMethod.setOnCheckedChangeListener(null)
            scMethod.isChecked = viewModel.isActive

            // Exactly one of the switch and the register link is visible. For example, when
            // isRegistered is false scMethod is hidden even if isActive is true.
            if (viewModel.isRegistered){
                scMethod.visible()
                tvRegister.gone()
            }else{
                scMethod.gone()
                tvRegister.visible()
            }

            // The listener is attached only after the programmatic state is set, so from this
            // point only real toggles reach onChecked.
            binding.scMethod.setOnCheckedChangeListener { _, isActive ->
                listener.onChecked(isActive)
            }

            tvRegister.setOnSingleClickListener {
                listener.onClickRegister()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderPaymentMethodQrisToogleBinding {
        return ViewHolderPaymentMethodQrisToogleBinding.inflate(
            inflater,parent,false)
    }

    interface EventListener{
        fun onChecked(isActive: Boolean)
        fun onClickRegister()
    }
}
