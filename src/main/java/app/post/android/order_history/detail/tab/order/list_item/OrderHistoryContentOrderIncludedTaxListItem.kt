/*
 * Shows or hides the "tax included" note in an order's detail list, driven only by the view
 * model's isIncludedTax flag.
 */
package app.post.android.order_history.detail.tab.order.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderHistoryDetailIsIncludedTaxBinding
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailIncludedTaxItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentOrderIncludedTaxListItem(
  var viewModel: OrderHistoryDetailIncludedTaxItemViewModel
) : AbstractBindingItem<ListItemOrderHistoryDetailIsIncludedTaxBinding>(), DiffableListItemType {

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemOrderHistoryDetailIsIncludedTaxBinding {
    return ListItemOrderHistoryDetailIsIncludedTaxBinding.inflate(inflater, parent, false)
  }

  override val type: Int get() {
    return hashCode()
  }

  /**
   * Identity is the Boolean flag itself, so there are only two possible identifiers: true and
   * false.
   */
  override fun itemIdentifier(): Any {
    return viewModel.isIncludedTax
  }

  /**
   * The flag is also the whole comparable content, so identity and contents always change
   * together.
   */
  override fun comparableContents(): List<Any> {
    return listOf(viewModel.isIncludedTax)
  }

  override fun bindView(
    binding: ListItemOrderHistoryDetailIsIncludedTaxBinding,
    payloads: List<Any>
  ) {
    // Both branches set visibility, so a reused view gets reset: true calls visible() on
    // tvIncludeTax, and false calls gone().
    binding.run { viewModel.isIncludedTax.let { isIncludedTax -> if (isIncludedTax) tvIncludeTax.visible() else tvIncludeTax.gone() } }
  }
}
