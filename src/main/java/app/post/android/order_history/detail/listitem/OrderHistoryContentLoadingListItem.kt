/*
 * Adds a loading placeholder row to the order detail list. On every bind, bindView starts the
 * shared loading animation on the placeholder content.
 */
package app.post.android.order_history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.order_history.detail.OrderDetailHistoryLoadingViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentLoadingListItem(
    var viewModel: OrderDetailHistoryLoadingViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * The view model's own hashCode is the identity, so whether two placeholders count as the same
     * row depends on how that view model defines hashCode.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * Only isLoading is compared. bindView ignores that flag and starts the animation whether it
     * is true or false.
     */
    override fun comparableContents(): List<Any> {
        return listOf(viewModel.isLoading)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
