/*
 * Shows a customer's visit count and last-visit text in a list row built from one history view
 * model. The row's identifier is the view model's hashCode, and its compared contents hold only
 * lastVisit.
 */
package app.post.android.order_history.detail.tab.customer.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailCustomerHistoryBinding
import app.post.android.order_history.detail.tab.customer.OrderHistoryCustomerHistoryViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentHistoryListItem(
    var viewModel: OrderHistoryCustomerHistoryViewModel
) : AbstractBindingItem<ListItemOrderDetailCustomerHistoryBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * countVisit is not in this list, so two items that differ only in countVisit give equal
     * contents.
     */
    override fun comparableContents(): List<Any> = listOf(
        viewModel.lastVisit
    )

    /**
     * The view type is a hashCode as well, here of this item object, which doesn't override
     * hashCode.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListItemOrderDetailCustomerHistoryBinding,
        payloads: List<Any>
    ) {
        binding.run {
            tvTotalVisit.text = viewModel.countVisit
            tvLastVisit.text = viewModel.lastVisit
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailCustomerHistoryBinding {
        return ListItemOrderDetailCustomerHistoryBinding.inflate(inflater, parent, false)
    }
}
