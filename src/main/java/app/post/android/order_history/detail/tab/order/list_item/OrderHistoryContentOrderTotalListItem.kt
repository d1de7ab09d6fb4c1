/*
 * Shows the order's grand total in the detail list by writing the view model's total text into the
 * total-bill view.
 */
package app.post.android.order_history.detail.tab.order.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderHistoryDetailTotalBinding
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailTotalItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentOrderTotalListItem(
  var viewModel: OrderHistoryDetailTotalItemViewModel
) : AbstractBindingItem<ListItemOrderHistoryDetailTotalBinding>(), DiffableListItemType {

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemOrderHistoryDetailTotalBinding {
    return ListItemOrderHistoryDetailTotalBinding.inflate(inflater, parent, false)
  }

  override val type: Int get() {
    return hashCode()
  }

  /**
   * The total string is both the identity and the only comparable content, so a changed total
   * gives a new identity.
   */
  override fun itemIdentifier(): Any {
    return viewModel.total
  }

  override fun comparableContents(): List<Any> {
    return listOf(viewModel.total)
  }

  override fun bindView(binding: ListItemOrderHistoryDetailTotalBinding, payloads: List<Any>) {
    viewModel.run {
      // total is written as is, so any formatting has to be done before it reaches this item.
      binding.tvTotalBill.text = total
    }
  }
}
