/*
 * Renders a date header in the order history list, showing the date, an amount and a title from
 * the view model. It is keyed on the date string, so each date yields one identity.
 */
package app.post.android.order_history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionHeaderBinding
import app.post.android.order_history.OrderHistoryHeaderViewModel
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryHeaderListItem(
    var viewModel: OrderHistoryHeaderViewModel
) : AbstractBindingItem<ListItemTransactionHeaderBinding>(),
    DiffableListItemType {

    /**
     * Two headers with the same date are treated as the same item, and the amount decides whether
     * their contents changed. title is not compared, so a change to the title alone is not seen as
     * a content change.
     */
    override fun itemIdentifier(): Any {
        return viewModel.date
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.date,
            viewModel.amount
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemTransactionHeaderBinding, payloads: List<Any>) {
        binding.tvDate.text = viewModel.date
        binding.tvAmount.text = viewModel.amount
        binding.tvTitle.setText(viewModel.title)

        // Amount and title are made visible on every bind, whatever visibility the layout starts
        // with.
        binding.tvAmount.visible()
        binding.tvTitle.visible()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemTransactionHeaderBinding {
        return ListItemTransactionHeaderBinding.inflate(inflater, parent, false)
    }
}
