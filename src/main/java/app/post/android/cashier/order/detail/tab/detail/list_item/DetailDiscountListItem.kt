/*
 * Shows the discount row of an order in one of two states, chosen from the view model. The first
 * is an empty placeholder with an arrow, whose row tap calls onClick. The second is an applied
 * discount with a close icon, whose tap calls onClickDelete. A handler is attached in either state
 * only when clickable is true.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.DiscountItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailDiscountBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailDiscountListItem(
    private val viewModel: DiscountItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemOrderDetailDiscountBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any = viewModel.title

    /**
     * Clickable is compared as well, so toggling it alone changes the compared contents even when
     * the title and amount stay the same.
     */
    override fun comparableContents(): List<Any> = listOf(
        viewModel.amount,
        viewModel.title,
        viewModel.clickable
    )

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailDiscountBinding {
        return ListItemOrderDetailDiscountBinding.inflate(inflater, parent, false)
    }

    /**
     * The placeholder is chosen only when both title and amount are empty: the arrow shows and the
     * close icon and value are hidden. Any other combination takes the applied branch, including a
     * title with an empty amount.
     */
    override fun bindView(binding: ListItemOrderDetailDiscountBinding, payloads: List<Any>) {
        if (viewModel.title.isEmpty() && viewModel.amount.isEmpty()) {
            binding.ivArrow.visible()
            binding.ivClose.gone()
            binding.tvValue.gone()
            if (viewModel.clickable) {
                binding.root.setOnSingleClickListener { listener.onClick() }
            }
        } else {
            binding.ivArrow.gone()
            binding.ivClose.visible()
            binding.tvValue.visible()
            binding.tvTitle.text = viewModel.title
            // The minus sign is added as text only, so an amount of "5.000" appears as "-5.000".
            // The amount is never parsed as a number.
            binding.tvValue.text = "-" + viewModel.amount
            if (viewModel.clickable) {
                binding.ivClose.setOnSingleClickListener { listener.onClickDelete() }
            }
        }
    }

    interface EventListener {
        fun onClick()
        fun onClickDelete()
    }
}
