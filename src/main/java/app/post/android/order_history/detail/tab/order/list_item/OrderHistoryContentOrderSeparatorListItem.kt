/*
 * Shows or hides the divider line between sections of an order's detail, controlled only by the
 * view model's isVisible flag.
 */
package app.post.android.order_history.detail.tab.order.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderHistoryDetailSeparatorBinding
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailSeparatorItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentOrderSeparatorListItem(
  var viewModel: OrderHistoryDetailSeparatorItemViewModel
) : AbstractBindingItem<ListItemOrderHistoryDetailSeparatorBinding>(), DiffableListItemType {

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemOrderHistoryDetailSeparatorBinding {
    return ListItemOrderHistoryDetailSeparatorBinding.inflate(inflater, parent, false)
  }

  override val type: Int get() {
    return hashCode()
  }

  /**
   * The Boolean flag is both the identity and the only comparable content, so two separators with
   * the same flag give equal values for both.
   */
  override fun itemIdentifier(): Any {
    return viewModel.isVisible
  }

  override fun comparableContents(): List<Any> {
    return listOf(viewModel.isVisible)
  }

  override fun bindView(
    binding: ListItemOrderHistoryDetailSeparatorBinding,
    payloads: List<Any>
  ) {
    binding.run {
      // Both branches set visibility: true calls visible() on vDividerCalc, and false calls
      // gone().
      viewModel.isVisible.let { if (it) vDividerCalc.visible() else vDividerCalc.gone() }
    }
  }
}
