/*
 * Renders one charge row of the cart detail list as a FastAdapter view-binding item. The inflated
 * ListItemCartChargeBinding shows the view model's title and value as plain text, with no click
 * handling.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailChargeViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCartChargeBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CartDetailChargeListItem(
    var viewModel: CartDetailChargeViewModel
) : AbstractBindingItem<ListItemCartChargeBinding>(), DiffableListItemType {

    /**
     * Diff identity is the displayed value string, so two charges with equal values count as the
     * same item. Because comparableContents is empty, identity is the only thing compared.
     */
    override fun itemIdentifier(): Any = viewModel.value
    override fun comparableContents(): List<Any> = listOf()
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemCartChargeBinding, payloads: List<Any>) {
        with(binding) {
            tvTitle.text = viewModel.title
            tvValue.text = viewModel.value
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemCartChargeBinding {
        return ListItemCartChargeBinding.inflate(inflater, parent, false)
    }
}
