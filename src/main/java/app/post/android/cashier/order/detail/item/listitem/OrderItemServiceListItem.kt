/*
 * Draws one order-item service row in a FastAdapter list through view binding. createBinding
 * inflates the row layout, and bindView shows the view model's title and sends taps anywhere on
 * the row to EventListener.onServiceClicked. For diffing, rows are keyed by viewModel.id.
 */
package app.post.android.cashier.order.detail.item.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.item.ItemServiceItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderItemServiceBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderItemServiceListItem(
    private val viewModel: ItemServiceItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemOrderItemServiceBinding>(), DiffableListItemType {

    interface EventListener {
        fun onServiceClicked()
    }

    override fun bindView(binding: ListItemOrderItemServiceBinding, payloads: List<Any>) {
        binding.root.setOnSingleClickListener { listener.onServiceClicked() }

        binding.tvServiceApply.setText(viewModel.title)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderItemServiceBinding =
        ListItemOrderItemServiceBinding.inflate(inflater, parent, false)

    override val type: Int get() = hashCode()
    override fun itemIdentifier(): Any = viewModel.id
    /**
     * Only the title is compared, so a change to any other view model field does not mark the row
     * as changed.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.title)
}
