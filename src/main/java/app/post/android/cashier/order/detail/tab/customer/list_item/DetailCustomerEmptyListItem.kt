/*
 * Renders the empty-state row of the customer tab, whose save button asks the listener to add a
 * customer. It shows no model data. The view model's isEmpty value serves only as the identifier,
 * and bindView wires the button after createBinding inflates the layout.
 */
package app.post.android.cashier.order.detail.tab.customer.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.customer.CustomerEmptyItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailCustomerEmptyBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailCustomerEmptyListItem(
    private val viewModel: CustomerEmptyItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemOrderDetailCustomerEmptyBinding>(), DiffableListItemType {

  override fun comparableContents(): List<Any> = emptyList()
  /**
   * With empty contents, this value is the only thing compared, so any two rows built from models
   * with equal isEmpty values match.
   */
  override fun itemIdentifier(): Any = viewModel.isEmpty
  override val type: Int
    get() = this.hashCode()

  override fun bindView(binding: ListItemOrderDetailCustomerEmptyBinding, payloads: List<Any>) {
    binding.btnSaveOrder.setOnSingleClickListener {
      listener.onClickAdd()
    }
  }

  override fun createBinding(
      inflater: LayoutInflater,
      parent: ViewGroup?,
  ): ListItemOrderDetailCustomerEmptyBinding =
      ListItemOrderDetailCustomerEmptyBinding.inflate(inflater, parent, false)

  interface EventListener {
    fun onClickAdd()
  }
}
