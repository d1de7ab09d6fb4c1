/*
 * Shows a sync row in the order history list whose text view calls the owner's Listener when
 * tapped. isSync is the only compared content, and bindView does not draw it, so a change to it
 * only affects list comparison.
 */
package app.post.android.order_history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionSyncBinding
import app.post.android.order_history.OrderHistorySyncViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistorySyncListItem(
    var viewModel: OrderHistorySyncViewModel,
    val listener: Listener
) : AbstractBindingItem<ListItemTransactionSyncBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isSync
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemTransactionSyncBinding, payloads: List<Any>) {
        binding.apply {
            // The single-click listener is reattached on every bind. It ignores the view model and
            // only signals that a tap happened.
            tvSync.setOnSingleClickListener {
                listener.onCickSync()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemTransactionSyncBinding {
        return ListItemTransactionSyncBinding.inflate(inflater, parent, false)
    }
    /**
     * Receives taps on the sync row's text view. It is implemented by whoever builds the list.
     */
    interface Listener{
        fun onCickSync()
    }
}
