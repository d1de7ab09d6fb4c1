/*
 * Binds one order line into a detail row: quantity, title and amount are always written, while the
 * note, service type and discount views are shown only when they hold data and are hidden
 * otherwise. The view model's id is the item identifier. A list of the displayed fields is the
 * comparable contents, so the same line with changed text keeps its identity but shows new
 * contents.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.OrderItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailItemBinding
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class DetailItemListItem(private val viewModel: OrderItemViewModel) :
    AbstractBindingItem<ListItemOrderDetailItemBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    /**
     * Contents compared are amount, title, qty, notes, service type and the discount's title and
     * amount.
     */
    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.amount,viewModel.title, viewModel.qty, viewModel.notes, viewModel.serviceType,
            viewModel.discount?.title, viewModel.discount?.amount)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderDetailItemBinding {
        return ListItemOrderDetailItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Each optional view is set both ways, shown with text or hidden, because a recycled row may
     * still hold another line's note, service or discount.
     */
    override fun bindView(binding: ListItemOrderDetailItemBinding, payloads: List<Any>) {
        binding.tvQty.text = viewModel.qty
        binding.tvTitle.text = viewModel.title
        binding.tvAmount.text = viewModel.amount

        if(viewModel.notes.isNotEmpty()) {
            binding.tvNote.visible()
            binding.tvNote.text = viewModel.notes
        } else {
            binding.tvNote.gone()
        }

        if(viewModel.serviceType.isNotEmpty()) {
            binding.tvService.visible()
            binding.tvService.text = viewModel.serviceType
        } else {
            binding.tvService.gone()
        }

        // A null discount hides both its title and its amount, and a present one fills both, so
        // the pair never shows one half alone.
        viewModel.discount?.let {
            binding.tvDiscountTitle.visible()
            binding.tvDiscountAmount.visible()
            binding.tvDiscountTitle.text = it.title
            binding.tvDiscountAmount.text = it.amount
        } ?: run {
            binding.tvDiscountTitle.gone()
            binding.tvDiscountAmount.gone()
        }
    }

}
