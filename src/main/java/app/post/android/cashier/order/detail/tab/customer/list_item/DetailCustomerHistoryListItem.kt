/*
 * Renders a read-only visit summary for the customer, showing the order count and the last order
 * from its view model. It has no listener. bindView only copies the two strings into the layout
 * that createBinding inflated.
 */
package app.post.android.cashier.order.detail.tab.customer.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.customer.CustomerHistoryItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailCustomerHistoryBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailCustomerHistoryListItem(
    private val viewModel: CustomerHistoryItemViewModel
): AbstractBindingItem<ListItemOrderDetailCustomerHistoryBinding>(), DiffableListItemType{

  override fun comparableContents(): List<Any> = listOf(viewModel.countOrder)
  /**
   * The order count serves as both the identifier and the sole compared content, so two summaries
   * with equal counts are treated as the same row.
   */
  override fun itemIdentifier(): Any = viewModel.countOrder
  override val type: Int
    get() = this.hashCode()

  override fun bindView(binding: ListItemOrderDetailCustomerHistoryBinding, payloads: List<Any>) {
    binding.tvTotalVisit.text = viewModel.countOrder
    binding.tvLastVisit.text = viewModel.lastOrder
  }

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderDetailCustomerHistoryBinding =
      ListItemOrderDetailCustomerHistoryBinding.inflate(inflater, parent, false)

}
