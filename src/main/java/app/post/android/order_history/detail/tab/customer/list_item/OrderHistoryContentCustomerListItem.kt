/*
 * Binds one customer view model's name, phone, address and email into a list row, and calls gone
 * on tvChange before the text fields are set. The view model's id is the row's identifier, and
 * five fields make up its compared contents.
 */
package app.post.android.order_history.detail.tab.customer.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailCustomerBinding
import app.post.android.order_history.detail.tab.customer.OrderHistoryCustomerContentViewModel
import app.post.design.ext.gone

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentCustomerListItem(
    var viewModel: OrderHistoryCustomerContentViewModel
) : AbstractBindingItem<ListItemOrderDetailCustomerBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any> = listOf(
        viewModel.phone,
        viewModel.name,
        viewModel.email,
        viewModel.id,
        viewModel.address
    )

    /**
     * The view type is this item's own hashCode; the class doesn't override hashCode, so the value
     * comes from Object's identity-based hash.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemOrderDetailCustomerBinding, payloads: List<Any>) {
        binding.run {
            // This runs on every bind, so a recycled row gets the same call each time.
            tvChange.gone()
            tvName.text = viewModel.name
            tvPhone.text = viewModel.phone
            tvAddress.text = viewModel.address
            tvEmail.text = viewModel.email
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderDetailCustomerBinding {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        return ListItemOrderDetailCustomerBinding.inflate(inflater, parent, false)
    }
}
