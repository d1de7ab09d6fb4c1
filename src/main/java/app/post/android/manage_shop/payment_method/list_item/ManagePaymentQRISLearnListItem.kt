/*
 * Shows an informational QRIS integration row with a learn action. The title and description come
 * from fixed string resources on every bind, so the view model only decides whether the icon is
 * visible. A tap on tvLearn is forwarded to the Listener.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPaymentMethodQrisLearnBinding
import app.post.android.manage_shop.payment_method.ManagePaymentQrisLearnItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManagePaymentQRISLearnListItem(
    var viewModel: ManagePaymentQrisLearnItemViewModel,
    var listener: Listener,
) : AbstractBindingItem<ViewHolderPaymentMethodQrisLearnBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.hashCode()
    /**
     * isShownIcon is the only comparable content because it is the only view-model field that
     * bindView reads.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.isShownIcon)
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ViewHolderPaymentMethodQrisLearnBinding,
        payloads: List<Any>
    ) {
        with(binding){
            tvDesc.setText(R.string.desc_integrate_qris_info)
            tvTitle.setText(R.string.title_integrate_qris_info)

            // Visibility is set in both branches so that a rebind never keeps an icon state left
            // over from an earlier bind.
            if (viewModel.isShownIcon){
                ivIcon.visible()
            }else{
                ivIcon.gone()
            }

            // The click handler is reattached on every bind and reads this item's listener field
            // when tapped, so assigning a new listener takes effect at once.
            tvLearn.setOnSingleClickListener {
                listener.onClickLearn()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderPaymentMethodQrisLearnBinding {
        return ViewHolderPaymentMethodQrisLearnBinding.inflate(
            inflater, parent, false)
    }

    interface Listener{
        fun onClickLearn()
    }
}
