/*
 * Shows an order's subtotal as one row in a FastAdapter list by binding the view model's amount
 * string into an inflated layout. Because itemIdentifier and comparableContents both return
 * amount, any change in the amount also changes the row's identifier.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.detail.tab.detail.SubtotalItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailSubtotalBinding

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailSubtotalListItem(
    private val viewModel: SubtotalItemViewModel
) : AbstractBindingItem<ListItemOrderDetailSubtotalBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.amount

    override fun comparableContents(): List<Any> = listOf(viewModel.amount)

    /**
     * The view type comes from this item's hashCode() rather than from a fixed layout id.
     */
    override val type: Int get() = hashCode()

    /**
     * Payloads are ignored, so every bind writes the whole amount text again.
     */
    override fun bindView(binding: ListItemOrderDetailSubtotalBinding, payloads: List<Any>) {
        binding.tvSubtotal.text = viewModel.amount
    }

    /**
     * Passing false for attachToRoot leaves attaching the inflated view to the RecyclerView.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderDetailSubtotalBinding =
        ListItemOrderDetailSubtotalBinding.inflate(inflater, parent, false)
}
