/*
 * Acts as a paging trigger at the end of the outlet list. When the row is bound it calls
 * onLoadMore(true), and when it is unbound it calls onLoadMore(false). The listener therefore
 * learns whether the row is currently attached to a view.
 */
package app.post.android.manage_shop.outlet.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemLoadmoreBinding
import app.post.android.manage_shop.outlet.OutletLoadMoreItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OutletLoadMoreListItem(
    private val viewModel: OutletLoadMoreItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemLoadmoreBinding>(), DiffableListItemType {

    /**
     * The load-more flag is both the identity and the only compared content.
     */
    override fun itemIdentifier() = viewModel.isLoadMore

    override fun comparableContents() = listOf(viewModel.isLoadMore)

    override val type: Int
        get() = this.hashCode()

    override fun bindView(binding: ListItemLoadmoreBinding, payloads: List<Any>) {
        // Binding draws nothing; it only signals the listener that the end of the list is in use.
        listener.onLoadMore(true)
    }

    override fun unbindView(binding: ListItemLoadmoreBinding) = listener.onLoadMore(false)

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ListItemLoadmoreBinding.inflate(inflater, parent, false)

    interface EventListener {
        fun onLoadMore(isLoadMore: Boolean)
    }
}
