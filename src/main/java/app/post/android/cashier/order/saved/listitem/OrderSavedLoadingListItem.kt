/*
 * Shows a loading placeholder row in the saved-orders list and starts the loading animation on its
 * content view at every bind.
 */
package app.post.android.cashier.order.saved.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.saved.OrderSavedLoadingItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderSavedLoadingListItem(
    private val viewModel: OrderSavedLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Identity is the view model's own hashCode, so whether two identifiers match depends on how
     * OrderSavedLoadingItemViewModel defines hashCode. Only isLoading is compared as content.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()
    override fun comparableContents(): List<Any> = listOf(viewModel.isLoading)
    override val type: Int get() = this.hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // Runs on each bind, including when a recycled view is bound again.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding =
        ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
}
