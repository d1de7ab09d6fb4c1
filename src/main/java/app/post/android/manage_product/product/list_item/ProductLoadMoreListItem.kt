/*
 * Shows a load-more row. Binding the row reports true to the EventListener and unbinding it
 * reports false, so the listener learns when the row enters and leaves the list's bound views.
 */
package app.post.android.manage_product.product.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemLoadmoreBinding
import app.post.android.manage_product.product.ProductLoadMoreViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ProductLoadMoreListItem(
    var viewModel: ProductLoadMoreViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemLoadmoreBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        // Identity comes from the view model's hashCode, and only isLoading is compared for
        // content changes.
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isLoading
        )
    }

    override fun bindView(binding: ListItemLoadmoreBinding, payloads: List<Any>) {
        // tell the listener the load-more row is shown
        listener.onLoadMore(true)
    }

    /**
     * Called when the row's view is unbound, so the listener can stop treating the row as shown.
     */
    override fun unbindView(binding: ListItemLoadmoreBinding) {
        listener.onLoadMore(false)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemLoadmoreBinding {
        return ListItemLoadmoreBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onLoadMore(isLoadmore: Boolean)
    }
}
