/*
 * Renders the discount row of the cart detail list. A blank view model shows an arrow row that
 * asks the listener to add a discount via onClick. A filled one shows the title, a negated value
 * and a close icon that reports onClickDelete.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailDiscountViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCartDiscountBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CartDetailDiscountListItem(
    private val viewModel: CartDetailDiscountViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemCartDiscountBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClick()
        fun onClickDelete()
    }

    /**
     * Diff identity is the value string, so the blank state (empty value) and any later discount
     * with the same value share an identity.
     */
    override fun itemIdentifier(): Any = viewModel.value
    override fun comparableContents(): List<Any> = listOf()
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemCartDiscountBinding, payloads: List<Any>) {
        with(binding) {
            // Both title and value must be empty for the blank state. If either has text, the
            // filled branch runs and shows whatever text there is.
            if (viewModel.title.isEmpty() && viewModel.value.isEmpty()) {
                ivArrow.visible()
                ivClose.gone()
                tvValue.gone()
                root.setOnSingleClickListener {
                    listener.onClick()
                }
            } else {
                ivArrow.gone()
                ivClose.visible()
                tvValue.visible()
                tvTitle.text = viewModel.title
                // The value is shown as a deduction by adding a minus sign in front of the string.
                // For example, value "5.000" displays as "-5.000".
                tvValue.text = "-${viewModel.value}"
                ivClose.setOnSingleClickListener {
                    listener.onClickDelete()
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemCartDiscountBinding {
        return ListItemCartDiscountBinding.inflate(inflater, parent, false)
    }
}
