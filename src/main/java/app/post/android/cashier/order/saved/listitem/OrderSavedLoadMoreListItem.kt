/*
 * Acts as a load-more trigger at the end of the saved-orders list. It draws nothing from its view
 * model, and instead tells the EventListener true when its row is bound and false when the row is
 * unbound.
 */
package app.post.android.cashier.order.saved.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.saved.OrderSavedLoadMoreItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemLoadmoreBinding

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderSavedLoadMoreListItem(
    private val viewModel: OrderSavedLoadMoreItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemLoadmoreBinding>(), DiffableListItemType {

    interface EventListener {
        fun onLoadMore(isLoadMore: Boolean)
    }

    /**
     * Identity is the isLoadMore flag, so at most two distinct identifiers exist, one per Boolean
     * value.
     */
    override fun itemIdentifier(): Any = viewModel.isLoadMore
    override fun comparableContents(): List<Any> = listOf(viewModel.isLoadMore)
    override val type: Int get() = this.hashCode()

    override fun bindView(binding: ListItemLoadmoreBinding, payloads: List<Any>) {
        listener.onLoadMore(true)
    }

    override fun unbindView(binding: ListItemLoadmoreBinding) {
        listener.onLoadMore(false)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemLoadmoreBinding =
        ListItemLoadmoreBinding.inflate(inflater, parent, false)
}
