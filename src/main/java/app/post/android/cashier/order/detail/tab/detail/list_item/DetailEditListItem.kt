/*
 * Shows a row with an edit control, and a tap on it is reported through EventListener.onClick with
 * no arguments. Identity and compared contents both come only from the isEditable value, so the
 * list tells these rows apart by that value alone.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.EditItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailEditBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailEditListItem(
    private val viewModel: EditItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemOrderDetailEditBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any = viewModel.isEditable

    override fun comparableContents(): List<Any> = listOf(viewModel.isEditable)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailEditBinding {
        return ListItemOrderDetailEditBinding.inflate(inflater, parent, false)
    }

    /**
     * Only tvEditable gets the click handler, not the row root, so a tap has to land on that view
     * to reach onClick. Nothing from the view model is written into the binding here.
     */
    override fun bindView(binding: ListItemOrderDetailEditBinding, payloads: List<Any>) {
        binding.tvEditable.setOnSingleClickListener {
            listener.onClick()
        }
    }

    interface EventListener {
        fun onClick()
    }
}
