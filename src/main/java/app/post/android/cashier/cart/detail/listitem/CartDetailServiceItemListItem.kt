/*
 * Shows one selectable service-type option. CartDetailServiceWrapperListItem creates these for its
 * nested list and passes taps through the EventListener declared here. The title is both the
 * identifier and the displayed text.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailServiceItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCartServiceTypeBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CartDetailServiceItemListItem(
    private val viewModel: CartDetailServiceItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemCartServiceTypeBinding>(), DiffableListItemType {

    /**
     * Two options with the same title get the same identifier.
     */
    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    /**
     * No contents are offered, so isSelected is not among the compared values.
     */
    override fun comparableContents(): List<Any?> {
        return listOf()
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemCartServiceTypeBinding, payloads: List<Any>) {

        // The selected and unselected looks use two separate text views. After binding, exactly
        // one of them is visible, and the title is written only into that one.
        if (viewModel.isSelected) {
            binding.tvValueSelected.visible()
            binding.tvValueSelected.text = viewModel.title
            binding.tvValue.gone()
        } else {
            binding.tvValue.visible()
            binding.tvValue.text = viewModel.title
            binding.tvValueSelected.gone()
        }

        // A tap passes this option's view model, not its position.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCartServiceTypeBinding {
        return ListItemCartServiceTypeBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(item: CartDetailServiceItemViewModel)
    }

}
