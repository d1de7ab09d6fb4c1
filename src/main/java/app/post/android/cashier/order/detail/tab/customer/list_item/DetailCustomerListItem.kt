/*
 * Renders the customer's name, phone, email and address. When the view model allows editing, it
 * also shows a change link that reports taps to the listener. bindView copies the four texts, then
 * branches on editable: the link either gets a click handler or is hidden. Identity rests on the
 * customer id, while the four displayed fields form the compared contents.
 */
package app.post.android.cashier.order.detail.tab.customer.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.customer.CustomerItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailCustomerBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailCustomerListItem (
    private val viewModel: CustomerItemViewModel,
    private val listener: EventListener
): AbstractBindingItem<ListItemOrderDetailCustomerBinding>(), DiffableListItemType{

  override fun comparableContents(): List<Any> =
      listOf(viewModel.name, viewModel.phone, viewModel.email, viewModel.address)
  override fun itemIdentifier(): Any = viewModel.id
  override val type: Int
    get() = this.hashCode()

  override fun bindView(binding: ListItemOrderDetailCustomerBinding, payloads: List<Any>) {
    binding.tvName.text = viewModel.name
    binding.tvPhone.text = viewModel.phone
    binding.tvEmail.text = viewModel.email
    binding.tvAddress.text = viewModel.address
    // A non-editable customer gets no click handler; the link is hidden with gone() instead of
    // being left without an action.
    if(viewModel.editable){
      binding.tvChange.setOnSingleClickListener{
        listener.onClickUpdate()
      }
    }else{
      binding.tvChange.gone()
    }
  }

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderDetailCustomerBinding =
      ListItemOrderDetailCustomerBinding.inflate(inflater, parent, false)

  interface EventListener {
    fun onClickUpdate()
  }

}
