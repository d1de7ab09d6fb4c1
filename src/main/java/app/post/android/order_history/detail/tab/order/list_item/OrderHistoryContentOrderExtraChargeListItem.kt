/*
 * Shows one extra-charge row of an order's detail, using the same charge-row layout as the
 * discount item but binding the name and amount as given, with no sign or colour change.
 */
package app.post.android.order_history.detail.tab.order.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionChargeBinding
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailExtraChargeItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentOrderExtraChargeListItem(
  var viewModel: OrderHistoryDetailExtraChargeItemViewModel
) : AbstractBindingItem<ListItemTransactionChargeBinding>(), DiffableListItemType {

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemTransactionChargeBinding {
    return ListItemTransactionChargeBinding.inflate(inflater, parent, false)
  }

  override val type: Int get() {
    return hashCode()
  }

  /**
   * Identity comes from the view model's hashCode(), so it follows however that class defines
   * hashing.
   */
  override fun itemIdentifier(): Any {
    return viewModel.hashCode()
  }

  override fun comparableContents(): List<Any> {
    return listOf(viewModel.amount, viewModel.name)
  }

  override fun bindView(binding: ListItemTransactionChargeBinding, payloads: List<Any>) {
    binding.run {
      tvChargesLabel.text = viewModel.name
      // amount goes into the view unformatted, so any currency text must already be part of it.
      tvCharges.text = viewModel.amount
    }
  }
}
