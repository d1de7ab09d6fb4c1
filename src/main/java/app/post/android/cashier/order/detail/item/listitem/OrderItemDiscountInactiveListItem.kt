/*
 * Renders the inactive discount row as a FastAdapter binding item. It shows no data from its view
 * model and only reports a row tap through EventListener.onDiscountClicked.
 */
package app.post.android.cashier.order.detail.item.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.detail.item.ItemDiscountInactiveItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderItemDiscountInactiveBinding
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderItemDiscountInactiveListItem(
    private val viewModel: ItemDiscountInactiveItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemOrderItemDiscountInactiveBinding>(), DiffableListItemType {

    interface EventListener {
        fun onDiscountClicked()
    }

    /**
     * viewModel.inactive is used both as the identifier and as the only compared content.
     */
    override fun itemIdentifier(): Any = viewModel.inactive
    override fun comparableContents(): List<Any?> = listOf(viewModel.inactive)
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemOrderItemDiscountInactiveBinding, payloads: List<Any>) {
        // Because nothing from the view model is bound into the layout, a change in inactive
        // alters identity and comparison but not what the row displays.
        binding.root.setOnSingleClickListener { listener.onDiscountClicked() }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderItemDiscountInactiveBinding {
        return ListItemOrderItemDiscountInactiveBinding.inflate(inflater, parent, false)
    }

}
