/*
 * Shows the cart subtotal as a single text row. The formatted subTotal from
 * CartDetailSubtotalViewModel is written into tvSubtotal on each bind.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailSubtotalViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCartSubtotalBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CartDetailSubTotalListItem(
    private val viewModel: CartDetailSubtotalViewModel,
) : AbstractBindingItem<ListItemCartSubtotalBinding>(), DiffableListItemType {

    /**
     * The subtotal text doubles as the identifier, so a changed amount gives a new identifier. No
     * contents are offered for comparison.
     */
    override fun itemIdentifier(): Any {
        return viewModel.subTotal
    }

    override fun comparableContents(): List<Any?> {
        return listOf()
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemCartSubtotalBinding, payloads: List<Any>) {
        binding.tvSubtotal.text = viewModel.subTotal
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCartSubtotalBinding {
        return ListItemCartSubtotalBinding.inflate(inflater, parent, false)
    }

}
