/*
 * Shows the order's service type as a category label in the order detail list, and leaves the
 * label untouched when the service type is empty.
 */
package app.post.android.order_history.detail.tab.order.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionListOrderBinding
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailServiceTypeItemViewModel
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentOrderServiceTypeListItem(
  var viewModel: OrderHistoryDetailServiceTypeItemViewModel
) : AbstractBindingItem<ListItemTransactionListOrderBinding>(), DiffableListItemType {

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemTransactionListOrderBinding {
    return ListItemTransactionListOrderBinding.inflate(inflater, parent, false)
  }

  override val type: Int get() {
    return hashCode()
  }

  /**
   * The service type string is both the identity and the only comparable content, so two items
   * with equal strings match on both.
   */
  override fun itemIdentifier(): Any {
    return viewModel.serviceType
  }

  override fun comparableContents(): List<Any> {
    return listOf(viewModel.serviceType)
  }

  override fun bindView(
    binding: ListItemTransactionListOrderBinding,
    payloads: List<Any>
  ) {
    viewModel.run {
      // When serviceType is "", the block is skipped and tvCategory keeps whatever visibility the
      // layout or an earlier bind gave it.
      if (serviceType.isNotEmpty()) {
        binding.tvCategory.visible()
        binding.tvCategory.text = serviceType
      }
    }
  }
}
