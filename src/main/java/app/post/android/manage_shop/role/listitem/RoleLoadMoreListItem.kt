/*
 * Acts as a paging trigger at the end of the role list. Binding it calls onLoadMore(true) and
 * unbinding calls onLoadMore(false). It only inflates the loadmore layout and shows no view model
 * data.
 */
package app.post.android.manage_shop.role.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemLoadmoreBinding
import app.post.android.manage_shop.role.RoleLoadMoreItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class RoleLoadMoreListItem(
    private val viewModel: RoleLoadMoreItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemLoadmoreBinding>(), DiffableListItemType {

    /**
     * Identity is the isLoadMore flag itself, so two items with the same flag value are treated as
     * the same entry.
     */
    override fun itemIdentifier(): Any = viewModel.isLoadMore

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.isLoadMore)
    }

    override val type: Int get() = hashCode()

    // Binding this item means the list end is visible, so the next page is requested
    override fun bindView(binding: ListItemLoadmoreBinding, payloads: List<Any>) {
        listener.onLoadMore(true)
    }

    /**
     * Runs when the row is unbound, and reports false to balance the true sent from bindView.
     */
    override fun unbindView(binding: ListItemLoadmoreBinding) {
        listener.onLoadMore(false)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemLoadmoreBinding {
        return ListItemLoadmoreBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onLoadMore(isLoadMore: Boolean)
    }
}
