/*
 * Acts as a pagination trigger and shows no data. When FastAdapter binds the row, the listener
 * gets onLoadMore(true). When the row is unbound, the listener gets onLoadMore(false). The host
 * can therefore track when the footer row is attached to a view.
 */
package app.post.android.customer.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.customer.CustomerLoadMoreItemViewModel
import app.post.android.databinding.ListItemLoadmoreBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CustomerLoadMoreListItem(
    var viewModel: CustomerLoadMoreItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ListItemLoadmoreBinding>(), DiffableListItemType {

    /**
     * Identity is the Boolean itself, so only two distinct identities exist.
     */
    override fun itemIdentifier(): Any {
        return viewModel.isLoadMore
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.isLoadMore)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemLoadmoreBinding, payloads: List<Any>) {
        listener.onLoadMore(isLoadMore = true)
    }

    /**
     * Paired with bindView so the listener learns when the row is released from its view.
     */
    override fun unbindView(binding: ListItemLoadmoreBinding) {
        listener.onLoadMore(isLoadMore = false)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemLoadmoreBinding {
        return ListItemLoadmoreBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onLoadMore(
            isLoadMore: Boolean
        )
    }
}
