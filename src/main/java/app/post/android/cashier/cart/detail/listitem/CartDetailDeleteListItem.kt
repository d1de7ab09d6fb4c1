/*
 * Renders the delete row at the end of the cart detail list. Tapping anywhere on the row calls the
 * EventListener's single onClick callback. The view model's data field is used only for diff
 * identity, and nothing from it is shown.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailDeleteViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCartDeleteBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CartDetailDeleteListItem(
    private val viewModel: CartDetailDeleteViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemCartDeleteBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClick()
    }

    /**
     * Identity comes from viewModel.data, and contents are never compared, so a new item with
     * equal data is seen as unchanged.
     */
    override fun itemIdentifier(): Any = viewModel.data
    override fun comparableContents(): List<Any> = listOf()
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemCartDeleteBinding, payloads: List<Any>) {
        with(binding) {
            // The row has no other controls, so the click goes on the root view.
            root.setOnSingleClickListener {
                listener.onClick()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemCartDeleteBinding {
        return ListItemCartDeleteBinding.inflate(inflater, parent, false)
    }
}
