/*
 * Shows a delivery address as one row in a FastAdapter list: createBinding inflates the row
 * layout, then bindView copies the view model's address into it on every bind, while the
 * identifier and contents values feed the DiffableListItemType contract.
 */
package app.post.android.order_history.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailDeliveryBinding
import app.post.android.order_history.detail.tab.detail.InfoDeliveryItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class OrderHistoryContentDetailCustAddressListItem(
    private val viewModel: InfoDeliveryItemViewModel
) : AbstractBindingItem<ListItemOrderDetailDeliveryBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> = listOf(viewModel.address, viewModel.isVisibleMap)

    /**
     * FastAdapter uses this as the RecyclerView view type, so a row view is only recycled between
     * items that report the same value.
     */
    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemOrderDetailDeliveryBinding, payloads: List<Any>) {
        binding.run {
            tvAddress.text = viewModel.address
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemOrderDetailDeliveryBinding =
        ListItemOrderDetailDeliveryBinding.inflate(inflater, parent, false)

}
