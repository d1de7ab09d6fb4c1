/*
 * Acts as a paging trigger at the end of the order history list. It draws only the inflated layout
 * and tells its EventListener when the row is bound or unbound, so the owner can start or stop
 * loading the next page. It is keyed on the view model's hashCode and compared by isLoading.
 */
package app.post.android.order_history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemLoadmoreBinding
import app.post.android.order_history.OrderHistoryLoadMoreViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryLoadMoreListItem(
    var viewModel: OrderHistoryLoadMoreViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemLoadmoreBinding>(),
    DiffableListItemType {

    interface EventListener {
        fun onLoadMore(isLoadmore: Boolean)
    }

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isLoading
        )
    }

    override val type: Int
        get() = hashCode()

    /**
     * The adapter binds this row when it comes into view, so reaching the end of the list reports
     * true.
     */
    override fun bindView(binding: ListItemLoadmoreBinding, payloads: List<Any>) {
        listener.onLoadMore(true)
    }

    /**
     * Called when the row's view is released, reporting false so the owner can tell the row is no
     * longer shown.
     */
    override fun unbindView(binding: ListItemLoadmoreBinding) {
        listener.onLoadMore(false)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemLoadmoreBinding {
        return ListItemLoadmoreBinding.inflate(inflater, parent, false)
    }
}
