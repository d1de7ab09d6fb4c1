/*
 * Renders the single placeholder row shown while banks are fetched and starts a loading animation
 * on its content when bound. It takes part in list diffing like the other bank rows, with only
 * isLoading compared as contents.
 */
package app.post.android.manage_shop.payment_method.list_bank.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_shop.payment_method.list_bank.ListBankLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ListBankLoadingListItem(
    var viewModel: ListBankLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(),
    DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isLoading
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation starts again on every bind, including when a recycled view is rebound.
        binding.content.root.loadingAnimation()
    }
}
