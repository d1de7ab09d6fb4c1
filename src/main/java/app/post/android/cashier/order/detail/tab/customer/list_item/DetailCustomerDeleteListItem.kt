/*
 * Renders a single tappable delete row for the customer tab of an order detail list and passes
 * taps to its EventListener. The item binds no data from its view model. The model only supplies
 * the identifier, and bindView attaches the click handler to the root view that createBinding
 * inflated.
 */
package app.post.android.cashier.order.detail.tab.customer.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.customer.CustomerDeleteItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailCustomerDeleteBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailCustomerDeleteListItem(
    private val viewModel: CustomerDeleteItemViewModel,
    private val listener: EventListener
): AbstractBindingItem<ListItemOrderDetailCustomerDeleteBinding>(), DiffableListItemType{

  /**
   * Returns no contents, so only the identifier taken from viewModel.delete can set two delete
   * rows apart.
   */
  override fun comparableContents(): List<Any> = emptyList()
  override fun itemIdentifier(): Any = viewModel.delete
  override val type: Int
    get() = this.hashCode()

  override fun bindView(binding: ListItemOrderDetailCustomerDeleteBinding, payloads: List<Any>) {
    binding.root.setOnSingleClickListener {
      listener.onClickDelete()
    }
  }

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderDetailCustomerDeleteBinding =
      ListItemOrderDetailCustomerDeleteBinding.inflate(inflater, parent, false)


  interface EventListener {
    fun onClickDelete()
  }

}
