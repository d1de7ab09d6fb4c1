/*
 * Acts as a paging footer with no content of its own. Binding the row tells the listener to load
 * more, and unbinding tells it to stop.
 */
package app.post.android.manage_shop.employee.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemLoadmoreBinding
import app.post.android.manage_shop.employee.EmployeeLoadMoreItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class EmployeeLoadMoreListItem(
    var viewModel: EmployeeLoadMoreItemViewModel, val listener: EventListener
) : AbstractBindingItem<ListItemLoadmoreBinding>(), DiffableListItemType {

    interface EventListener {
        fun onLoadMore(isLoadmore: Boolean)
    }

    /**
     * The loading flag is both identity and diff content, so a new item with the same flag counts
     * as the same row.
     */
    override fun itemIdentifier(): Any = viewModel.isLoading

    override fun comparableContents(): List<Any> = listOf(viewModel.isLoading)

    override val type: Int
        get() = hashCode()

    /**
     * This runs on every bind, so scrolling the footer back into view requests another page.
     */
    override fun bindView(binding: ListItemLoadmoreBinding, payloads: List<Any>) {
        listener.onLoadMore(true)
    }

    override fun unbindView(binding: ListItemLoadmoreBinding) {
        listener.onLoadMore(false)
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ListItemLoadmoreBinding {
        return ListItemLoadmoreBinding.inflate(
            inflater, parent, false
        )
    }
}
