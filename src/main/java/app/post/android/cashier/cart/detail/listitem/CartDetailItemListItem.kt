/*
 * Shows one cart product row, filled from a CartDetailItemViewModel, and reports taps to an
 * EventListener supplied by the owner. The view model id is the identifier. The seven fields in
 * comparableContents are the values offered for comparison, and bindView reads those same fields,
 * so a field added to the row should be added in both places.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCartProductBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CartDetailItemListItem(
    private val viewModel: CartDetailItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemCartProductBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    override fun comparableContents(): List<Any?> {
        return listOf(
            viewModel.quantity,
            viewModel.notes,
            viewModel.formattedPrice,
            viewModel.showService,
            viewModel.isDiscount,
            viewModel.title,
            viewModel.serviceType,
        )
    }

    /**
     * The view type is whatever hashCode() returns for this instance, not a fixed layout constant.
     */
    override val type: Int
        get() = hashCode()

    /**
     * Each optional block is set to visible or gone in both branches, because a recycled row may
     * still show the state of the product it held before.
     */
    override fun bindView(binding: ListItemCartProductBinding, payloads: List<Any>) {
        binding.tvTitle.text = viewModel.title
        binding.tvQuantity.text = viewModel.quantity.toString()
        binding.tvPrice.text = viewModel.formattedPrice
        if (viewModel.isDiscount) {
            binding.ivDisc.visible()
        } else {
            binding.ivDisc.gone()
        }
        // An empty notes string hides the whole notes block rather than showing a blank line.
        if (viewModel.notes.isNotEmpty()) {
            binding.tvNotes.text = viewModel.notes
            binding.llNotes.visible()
        } else {
            binding.llNotes.gone()
        }
        if (viewModel.showService) {
            binding.tvServiceType.text = viewModel.serviceType
            binding.llService.visible()
        } else {
            binding.llService.gone()
        }

        // Rebinding replaces the click handler, so a tap always reports the view model bound last.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCartProductBinding {
        return ListItemCartProductBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(itemViewModel: CartDetailItemViewModel)
    }

}
