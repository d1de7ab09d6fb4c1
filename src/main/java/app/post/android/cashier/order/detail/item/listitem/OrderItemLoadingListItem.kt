/*
 * Shows a placeholder loading row in the order item list, calling loadingAnimation on the included
 * content view each time it is bound. It has no listener.
 */
package app.post.android.cashier.order.detail.item.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.detail.item.LoadingItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderItemLoadingListItem(
    private val viewModel: LoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * The identifier is the view model's own hashCode(), while the comparison looks only at
     * viewModel.loading.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()
    override fun comparableContents(): List<Any?> = listOf(viewModel.loading)
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // Runs on every bind, including rebinds of a recycled view.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }

}
