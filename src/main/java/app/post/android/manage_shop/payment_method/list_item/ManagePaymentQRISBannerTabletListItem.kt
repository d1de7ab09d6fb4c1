/*
 * Renders a tappable QRIS banner row for a FastAdapter list. createBinding inflates the tablet
 * banner layout, and bindView writes the view model's desc into tvDesc and sends a tap anywhere on
 * the row to EventListener.onClickBanner.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPaymentMethodQrisBannerTabletBinding
import app.post.android.manage_shop.payment_method.ManagePaymentQRISBannerTabletViewModel
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManagePaymentQRISBannerTabletListItem (
    var viewModel: ManagePaymentQRISBannerTabletViewModel,
    var listener: EventListener
): AbstractBindingItem<ViewHolderPaymentMethodQrisBannerTabletBinding>(), DiffableListItemType{
    /**
     * Identity comes from the view model's hashCode, and desc is the only field offered as
     * comparable content because it is the only one bindView reads.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> = listOf(viewModel.desc)

    /**
     * Derived from this item's own hashCode rather than from a shared constant.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ViewHolderPaymentMethodQrisBannerTabletBinding,
        payloads: List<Any>
    ) {
        binding.tvDesc.setText(viewModel.desc)
        // The root view is the click target, so a tap anywhere on the banner reaches
        // onClickBanner.
        binding.root.setOnSingleClickListener {
            listener.onClickBanner()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderPaymentMethodQrisBannerTabletBinding {
        return ViewHolderPaymentMethodQrisBannerTabletBinding.inflate(
            inflater, parent, false)
    }

    interface EventListener{
        fun onClickBanner()
    }
}
