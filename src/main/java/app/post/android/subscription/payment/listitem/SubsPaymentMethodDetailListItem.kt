/*
 * Renders one selectable cashless payment option: an image loaded from a URI, plus a selection
 * marker shown only when the view model is selected. A tap hands the option's view model to the
 * EventListener given at construction, through a single-click listener that is set on the root on
 * each bind.
 */
package app.post.android.subscription.payment.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPaymentCashlessOptionBinding
import app.post.android.subscription.payment.SubsPaymentMethodDetailItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class SubsPaymentMethodDetailListItem(val viewModel: SubsPaymentMethodDetailItemViewModel, val listener: EventListener) :
    AbstractBindingItem<ViewHolderPaymentCashlessOptionBinding>(), DiffableListItemType {

    /**
     * Identity is the option id, while the contents cover only isSelected and image. Toggling
     * selection therefore keeps the same identity but gives different contents.
     */
    override fun itemIdentifier() = viewModel.id

    override fun comparableContents() = listOf(
        viewModel.isSelected,
        viewModel.image
    )

    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewHolderPaymentCashlessOptionBinding, payloads: List<Any>) {
        binding.ivImage.setImageUri(viewModel.image)
        if (viewModel.isSelected) {
            binding.vSelected.visible()
        } else {
            binding.vSelected.gone()
        }
        // The click listener is replaced on every bind, so a recycled view reports taps for the
        // item bound to it last.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderPaymentCashlessOptionBinding {
        return ViewHolderPaymentCashlessOptionBinding.inflate(inflater, parent, false)
    }

    /**
     * Implemented by the caller to react to a tap, and receives the option's view model as it was
     * bound.
     */
    interface EventListener {
        fun onClick(item: SubsPaymentMethodDetailItemViewModel)
    }
}
