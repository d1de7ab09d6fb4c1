/*
 * Hosts a nested RecyclerView of service options. Each bind turns the view model's list into
 * DetailServiceListItem rows, pushes them into an adapter this item owns, and scrolls to the
 * selected option. A row's click travels through an anonymous listener to this item's
 * EventListener, so the host receives only the chosen ServiceItemViewModel.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.ServiceContainerItemViewModel
import app.post.android.cashier.order.detail.tab.detail.ServiceItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ListItemOrderDetailServiceContainerBinding
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class DetailServiceContainerListItem(
    val viewModel: ServiceContainerItemViewModel, val listener: EventListener
) :
    AbstractBindingItem<ListItemOrderDetailServiceContainerBinding>(), DiffableListItemType {

    /**
     * Kept for the life of this item instance, so later binds update the rows it already holds.
     */
    private val adapters = FastItemAdapter<IItem<*>>()

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        // Identity is the list size, so two containers with the same number of services are
        // matched as one item; the list itself serves as the contents and relies on its entries'
        // equality.
        return viewModel.list.size
    }

    override fun comparableContents(): List<*> {
        return viewModel.list
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailServiceContainerBinding {
        return ListItemOrderDetailServiceContainerBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemOrderDetailServiceContainerBinding, payloads: List<Any>) {
        binding.rvServiceType.adapter = adapters
        binding.rvServiceType.itemAnimator = null
        // Position of the last selected service, scrolled into view after the update
        var selectedPosition = 0
        // If several services are selected, the last index wins, and with none selected the scroll
        // goes to 0. For example, with three services and only index 1 selected, selectedPosition
        // ends at 1.
        adapters.performUpdates(viewModel.list.mapIndexed { index, item ->
            if (item.isSelected) {
                selectedPosition = index
            }
            DetailServiceListItem(item, object : DetailServiceListItem.EventListener {
                override fun onClick(item: ServiceItemViewModel) {
                    listener.onClick(item)
                }
            })
        })
        binding.rvServiceType.scrollToPosition(selectedPosition)
    }

    internal interface EventListener {
        fun onClick(item: ServiceItemViewModel)
    }

}
