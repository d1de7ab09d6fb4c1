/*
 * Shows one payment line of an order's detail, turning the view model's label resource into text
 * and writing the paid amount beside it.
 */
package app.post.android.order_history.detail.tab.order.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionPaymentDetailBinding
import app.post.android.order_history.detail.tab.order.OrderHistoryDetailPaymentDetailItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentOrderPaymentListItem(
  var viewModel: OrderHistoryDetailPaymentDetailItemViewModel
) : AbstractBindingItem<ListItemTransactionPaymentDetailBinding>(), DiffableListItemType {

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemTransactionPaymentDetailBinding {
    return ListItemTransactionPaymentDetailBinding.inflate(inflater, parent, false)
  }

  override val type: Int get() {
    return hashCode()
  }

  /**
   * Identity comes from the view model's hashCode() rather than from label or amount.
   */
  override fun itemIdentifier(): Any {
    return viewModel.hashCode()
  }

  override fun comparableContents(): List<Any> {
    return listOf(viewModel.label, viewModel.amount)
  }

  override fun bindView(binding: ListItemTransactionPaymentDetailBinding, payloads: List<Any>) {
    viewModel.run {
      // label is a string resource id, resolved through the row's context at bind time, so the
      // text comes from the current resources.
      binding.tvLabel.text = binding.root.context.getString(label)
      // amount is shown as given, with no formatting in this class.
      binding.tvPaidAmount.text = amount
    }
  }
}
