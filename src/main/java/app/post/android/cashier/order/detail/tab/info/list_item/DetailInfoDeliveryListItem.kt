/*
 * Shows a delivery address as a single list row, inflating its view binding on demand and writing
 * the address into it on every bind. The address is both the row's identifier and its only
 * compared content.
 */
package app.post.android.cashier.order.detail.tab.info.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.info.InfoDeliveryItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailDeliveryBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailInfoDeliveryListItem(
    private val viewModel: InfoDeliveryItemViewModel
) : AbstractBindingItem<ListItemOrderDetailDeliveryBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.address

    override fun comparableContents(): List<Any> = listOf(viewModel.address)

    /**
     * Recomputed from hashCode() on every read, so the view type follows whatever hashCode()
     * returns for this instance.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemOrderDetailDeliveryBinding, payloads: List<Any>) {
        binding.tvAddress.text = viewModel.address
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailDeliveryBinding {
        return ListItemOrderDetailDeliveryBinding.inflate(inflater, parent, false)
    }
}
