/*
 * Renders the customer row of the cart detail list in one of two states. A row with a customer
 * shows the customer text and a close icon that reports onClickDelete. A row without one shows an
 * arrow, and tapping anywhere on it reports onClick. The caller supplies the EventListener and
 * handles both events.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailCustomerViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.customer.extension.getCustAvailableField
import app.post.android.databinding.ListItemCartCustomerBinding
import app.post.data.manage_shop.customer.model.CustomerModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CartDetailCustomerListItem(
    private var viewModel: CartDetailCustomerViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemCartCustomerBinding>(), DiffableListItemType {

    /**
     * Callbacks for the row: onClick fires only in the empty state and onClickDelete only in the
     * filled state.
     */
    interface EventListener {
        fun onClick()
        fun onClickDelete()
    }

    /**
     * The customer id is the diff identity, and an empty id stands for the no-customer state.
     */
    override fun itemIdentifier(): Any = viewModel.id
    override fun comparableContents(): List<Any> = listOf()
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemCartCustomerBinding, payloads: List<Any>) {
        with(binding) {
            // A non-empty id means a customer is attached, so the close icon replaces the arrow.
            // In the else branch tvTitle is not written, so the layout's own text stays.
            if (viewModel.id.isNotEmpty()) {
                ivClose.visible()
                ivArrow.gone()
                // A temporary CustomerModel is built from the view model's fields only so that
                // getCustAvailableField can choose the text shown as the title.
                tvTitle.text = CustomerModel(
                        name = viewModel.title,
                        phone = viewModel.phone,
                        email = viewModel.email,
                        address = viewModel.address
                    ).getCustAvailableField()
                ivClose.setOnSingleClickListener {
                    listener.onClickDelete()
                }
            } else {
                ivClose.gone()
                ivArrow.visible()
                // In the empty state the listener sits on the root view, so the whole row is the
                // tap target, not just the arrow.
                root.setOnSingleClickListener {
                    listener.onClick()
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemCartCustomerBinding {
        return ListItemCartCustomerBinding.inflate(inflater, parent, false)
    }
}
