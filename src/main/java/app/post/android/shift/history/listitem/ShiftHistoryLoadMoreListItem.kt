/*
 * Acts as a load-more trigger at the end of the shift history list and shows no data. Binding the
 * row calls the listener with true, and unbinding it calls the listener with false. This tells the
 * listener when the row is bound to a view holder and when it is released.
 */
package app.post.android.shift.history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemLoadmoreBinding
import app.post.android.shift.history.ShiftHistoryLoadMoreViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftHistoryLoadMoreListItem(
    var viewModel: ShiftHistoryLoadMoreViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemLoadmoreBinding>(), DiffableListItemType {

    /**
     * Identity is the view model's hashCode, and only isLoading is compared as content.
     */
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

    override fun bindView(binding: ListItemLoadmoreBinding, payloads: List<Any>) {
        listener.onLoadMore(true)
    }

    override fun unbindView(binding: ListItemLoadmoreBinding) {
        listener.onLoadMore(false)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemLoadmoreBinding {
        return ListItemLoadmoreBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onLoadMore(isLoadmore: Boolean)
    }
}
