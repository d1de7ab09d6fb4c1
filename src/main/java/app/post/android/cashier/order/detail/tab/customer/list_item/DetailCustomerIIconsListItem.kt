/*
 * Renders a row of two contact icons for the customer, one for WhatsApp and one for a phone call,
 * and each hands the view model's phone number to the listener. No text is bound. The phone number
 * also serves as the identifier, and the listener decides how to open each channel.
 */
package app.post.android.cashier.order.detail.tab.customer.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.customer.CustomerIconsItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailCustomerIconsBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailCustomerIIconsListItem(
    private val viewModel: CustomerIconsItemViewModel,
    private val listener: EventListener
): AbstractBindingItem<ListItemOrderDetailCustomerIconsBinding>(), DiffableListItemType{

  override fun comparableContents(): List<Any> = emptyList()
  override fun itemIdentifier(): Any = viewModel.phone
  override val type: Int
    get() = this.hashCode()

  override fun bindView(binding: ListItemOrderDetailCustomerIconsBinding, payloads: List<Any>) {
    // Both handlers read viewModel.phone at tap time, so the listener receives the number of the
    // model this item was built with.
    binding.ivWhatsapp.setOnSingleClickListener {
      listener.onClickWhatsapp(viewModel.phone)
    }
    binding.ivCall.setOnSingleClickListener {
      listener.onClickCall(viewModel.phone)
    }
  }

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderDetailCustomerIconsBinding =
      ListItemOrderDetailCustomerIconsBinding.inflate(inflater, parent, false)

  interface EventListener {
    fun onClickWhatsapp(phone:String)
    fun onClickCall(phone:String)
  }
}
