/*
 * Shows one tappable row whose title comes from the view model and whose taps are reported through
 * EventListener. The row carries no amount, so its identity and its compared contents are both the
 * title alone.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.DeleteItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailDeleteBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailDeleteListItem(
    private val viewModel: DeleteItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemOrderDetailDeleteBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any> = listOf(viewModel.title)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailDeleteBinding {
        return ListItemOrderDetailDeleteBinding.inflate(inflater, parent, false)
    }

    /**
     * The click handler goes on the row root rather than the title view, so a tap anywhere on the
     * row calls onClickDelete. The handler is attached again on every bind.
     */
    override fun bindView(binding: ListItemOrderDetailDeleteBinding, payloads: List<Any>) {
        binding.tvTitle.setText(viewModel.title)
        binding.root.setOnSingleClickListener {
            listener.onClickDelete()
        }
    }

    interface EventListener {
        fun onClickDelete()
    }
}
