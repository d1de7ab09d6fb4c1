/*
 * Shows a date heading in the saved-orders list by writing the view model's date into the header
 * layout.
 */
package app.post.android.cashier.order.saved.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.saved.OrderSavedHeaderItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderSavedHeaderBinding

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderSavedHeaderListItem(
    private val viewModel: OrderSavedHeaderItemViewModel
) : AbstractBindingItem<ListItemOrderSavedHeaderBinding>(), DiffableListItemType {

    /**
     * The date is both the identity and the only content, so headers with the same date string
     * yield equal identifiers and equal contents.
     */
    override fun itemIdentifier(): Any = viewModel.date
    override fun comparableContents(): List<Any> = listOf(viewModel.date)
    override val type: Int get() = this.hashCode()

    override fun bindView(binding: ListItemOrderSavedHeaderBinding, payloads: List<Any>) {
        binding.tvDate.text = viewModel.date
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderSavedHeaderBinding =
        ListItemOrderSavedHeaderBinding.inflate(inflater, parent, false)
}
