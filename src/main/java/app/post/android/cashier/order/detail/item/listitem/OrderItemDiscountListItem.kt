/*
 * Renders an active discount row with its title and amount and reports taps on the amount text
 * through EventListener.onDeleteClicked, so the amount view, not the whole row, is the tap target.
 */
package app.post.android.cashier.order.detail.item.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.detail.item.ItemDiscountItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderItemDiscountActiveBinding
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderItemDiscountListItem(
    private val viewModel: ItemDiscountItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemOrderItemDiscountActiveBinding>(), DiffableListItemType {

    interface EventListener {
        fun onDeleteClicked()
    }

    /**
     * Identity comes from viewModel.id while title and amount are compared, so a row whose id
     * stays the same but whose amount changes matches by identifier and differs by contents.
     */
    override fun itemIdentifier(): Any = viewModel.id
    override fun comparableContents(): List<Any?> = listOf(viewModel.title, viewModel.amount)
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemOrderItemDiscountActiveBinding, payloads: List<Any>) {
        binding.apply {
            tvTitle.text = viewModel.title
            tvAmount.text = viewModel.amount
            // The listener is set on tvAmount only, and taps on the title do nothing here.
            tvAmount.setOnSingleClickListener { listener.onDeleteClicked() }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderItemDiscountActiveBinding {
        return ListItemOrderItemDiscountActiveBinding.inflate(inflater, parent, false)
    }

}
