/*
 * Shows one bank name as a tappable row and reports taps to an EventListener supplied by whoever
 * builds the item. Identity is the bank's id, and compared contents are id and name. So a renamed
 * bank with the same id is a content change, not a new item.
 */
package app.post.android.easy_order.bank_account.list_bank.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemContentEasyOrderListOutletBinding
import app.post.android.easy_order.bank_account.list_bank.ListBankEasyOrderItemViewModel
import app.post.design.ext.setOnSingleClickListener

class ListBankEasyOrderListItem(
    private val viewModel: ListBankEasyOrderItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemContentEasyOrderListOutletBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.id, viewModel.name)
    }

    override fun bindView(binding: ListItemContentEasyOrderListOutletBinding, payloads: List<Any>) {
        binding.tvTitle.text = viewModel.name
        // Re-attached on every bind, so a recycled row always reports this item's view model
        // rather than one bound earlier.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemContentEasyOrderListOutletBinding {
        return ListItemContentEasyOrderListOutletBinding.inflate(inflater, parent, false)
    }

    /**
     * Callback for taps; it receives the tapped row's view model as held by the item.
     */
    interface EventListener {
        fun onClick(bank: ListBankEasyOrderItemViewModel)
    }
}
