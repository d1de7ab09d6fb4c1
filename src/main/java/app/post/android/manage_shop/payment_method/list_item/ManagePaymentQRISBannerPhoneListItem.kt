/*
 * Shows a QRIS banner row in the payment method list with a description taken from the view model.
 * The whole row acts as one button that calls EventListener.onClickBanner. Identity comes from
 * viewModel.hashCode(), and desc is the only compared content.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPaymentMethodQrisBannerBinding
import app.post.android.manage_shop.payment_method.ManagePaymentQRISBannerPhoneViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManagePaymentQRISBannerPhoneListItem(
    var viewModel: ManagePaymentQRISBannerPhoneViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewHolderPaymentMethodQrisBannerBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.desc
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderPaymentMethodQrisBannerBinding, payloads: List<Any>) = binding.run {
        tvDesc.setText(viewModel.desc)
        // The listener sits on root, so a tap anywhere on the banner triggers onClickBanner, and
        // it is registered again on every bind.
        root.setOnSingleClickListener {
            listener.onClickBanner()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderPaymentMethodQrisBannerBinding {
        return ViewHolderPaymentMethodQrisBannerBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClickBanner()
    }
}
