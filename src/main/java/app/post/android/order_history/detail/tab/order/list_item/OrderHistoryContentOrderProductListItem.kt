/*
 * Shows one ordered product in an order's detail list with its name and price. When they are
 * present, it also shows the discount title, the pre-discount amount and the notes.
 */
package app.post.android.order_history.detail.tab.order.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionProductBinding
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailProductItemViewModel
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentOrderProductListItem(
  var viewModel: OrderHistoryDetailProductItemViewModel
) : AbstractBindingItem<ListItemTransactionProductBinding>(), DiffableListItemType {

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemTransactionProductBinding {
    return ListItemTransactionProductBinding.inflate(inflater, parent, false)
  }

  override val type: Int get() {
    return hashCode()
  }

  /**
   * The whole view model is both the identity and the only comparable content, so matching depends
   * on its own equals and hashCode.
   */
  override fun itemIdentifier(): Any {
    return viewModel
  }

  override fun comparableContents(): List<Any> {
    return listOf(viewModel)
  }

  override fun bindView(
    binding: ListItemTransactionProductBinding,
    payloads: List<Any>
  ) {
    viewModel.run {
      binding.tvName.text = productName
      binding.tvPrice.text = price

      // Inside apply, title and amount are looked up on discounts first, as the innermost
      // receiver. When discounts is null, the whole block is skipped.
      discounts?.apply {
        binding.tvDescription.visible()
        binding.tvDescription.text = title

        binding.tvPriceNoDisc.visible()
        binding.tvPriceNoDisc.text = amount
      }

      // An empty notes string leaves tvNote untouched.
      if (notes.isNotEmpty()){
        binding.tvNote.visible()
        binding.tvNote.text = notes
      }
    }
  }
}
