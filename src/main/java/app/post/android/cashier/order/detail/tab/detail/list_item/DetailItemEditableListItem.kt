/*
 * Shows one editable order line with its quantity, title and amount. The note, service type and
 * discount parts are optional and are hidden when their values are empty or null. A tap anywhere
 * on the row sends the line's id to EventListener.onClick, so the owner knows which line was
 * chosen.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.OrderItemEditableViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailItemEditableBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailItemEditableListItem(
    private val viewModel: OrderItemEditableViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemOrderDetailItemEditableBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * Identity joins id, title and amount into one string: id "A1", title "Tea" and amount "10"
     * give "A1Tea10". Changing the amount therefore produces a different identifier rather than
     * the same identity with new contents.
     */
    override fun itemIdentifier(): Any = viewModel.id + viewModel.title + viewModel.amount

    /**
     * A missing discount becomes the text "null" in both discount entries through nullable
     * toString. Two lines without a discount therefore compare equal on those entries.
     */
    override fun comparableContents(): List<Any> = listOf(
        viewModel.amount,
        viewModel.title,
        viewModel.qty.toString(),
        viewModel.notes,
        viewModel.serviceType,
        viewModel.discount?.title.toString(),
        viewModel.discount?.amount.toString(),
    )

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailItemEditableBinding {
        return ListItemOrderDetailItemEditableBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemOrderDetailItemEditableBinding, payloads: List<Any>) {
        binding.tvQty.text = viewModel.qty
        binding.tvTitle.text = viewModel.title
        binding.tvAmount.text = viewModel.amount
        // The note icon and the note text are shown or hidden together, depending on whether notes
        // is non-empty.
        if (viewModel.notes.isNotEmpty()) {
            binding.ivNote.visible()
            binding.tvNote.visible()
            binding.tvNote.text = viewModel.notes
        } else {
            binding.ivNote.gone()
            binding.tvNote.gone()
        }
        // The service label is hidden rather than left blank when serviceType is empty.
        if (viewModel.serviceType.isNotEmpty()) {
            binding.tvService.visible()
            binding.tvService.text = viewModel.serviceType
        } else {
            binding.tvService.gone()
        }

        // A null discount hides both discount views. Otherwise the discount title and amount are
        // shown as given, without the minus sign the separate discount row adds.
        viewModel.discount.let {
            if (it != null) {
                binding.tvDiscountTitle.visible()
                binding.tvDiscountAmount.visible()
                binding.tvDiscountTitle.text = it.title
                binding.tvDiscountAmount.text = it.amount
            } else {
                binding.tvDiscountTitle.gone()
                binding.tvDiscountAmount.gone()
            }
        }

        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel.id)
        }
    }

    interface EventListener {
        fun onClick(id: String)
    }
}
