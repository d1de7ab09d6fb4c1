/*
 * Binds one saved order into a list row. Title, time and amount are always written, while the
 * icon, status text, status background and row background are applied only when their resource
 * value passes isValidRes. Tapping anywhere on the row reports the order's id to the
 * EventListener.
 */
package app.post.android.cashier.order.saved.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.saved.OrderSavedItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderSavedBinding
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.isValidRes
import com.belviria.kit.extension.setImageSrc

class OrderSavedListItem(
    private val viewModel: OrderSavedItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemOrderSavedBinding>(), DiffableListItemType {

    /**
     * Rows are identified by order id. Icon and bgRes are absent from the compared contents, so a
     * change limited to them still yields equal contents.
     */
    override fun itemIdentifier(): Any =  viewModel.id
    override fun comparableContents(): List<Any> = listOf(
        viewModel.id,
        viewModel.title,
        viewModel.time,
        viewModel.amount,
        viewModel.statusText,
        viewModel.statusRes
    )
    override val type: Int get() = this.hashCode()

    interface EventListener {
        fun onOrderClicked(id: String)
    }

    override fun bindView(binding: ListItemOrderSavedBinding, payloads: List<Any>) {
        binding.tvTitle.text = viewModel.title
        binding.tvTime.text = viewModel.time
        binding.tvAmount.text = viewModel.amount

        // When a check fails nothing is set, and with no else branch the view keeps the icon, text
        // or background it already showed.
        if (viewModel.icon.isValidRes()){
            binding.ivIcon.setImageSrc(viewModel.icon)
        }
        if (viewModel.statusText.isValidRes()){
            binding.tvStatus.setText(viewModel.statusText)
        }
        if (viewModel.statusRes.isValidRes()){
            binding.tvStatus.setBackgroundResource(viewModel.statusRes)
        }
        if (viewModel.bgRes.isValidRes()){
            binding.clContent.setBackgroundResource(viewModel.bgRes)
        }

        binding.root.setOnSingleClickListener {
            listener.onOrderClicked(viewModel.id)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderSavedBinding =
        ListItemOrderSavedBinding.inflate(inflater, parent, false)
}
