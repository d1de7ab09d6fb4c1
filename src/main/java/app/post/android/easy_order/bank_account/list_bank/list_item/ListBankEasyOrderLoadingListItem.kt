/*
 * Shows a loading placeholder row driven by a ListBankLoadingItemViewModel. Its identity is the
 * view model's hash code, and only isLoading is compared as content. So flipping that flag on the
 * same view model marks the row as changed while it keeps its place.
 */
package app.post.android.easy_order.bank_account.list_bank.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.easy_order.bank_account.list_bank.ListBankLoadingItemViewModel
import app.post.design.ext.loadingAnimation

class ListBankEasyOrderLoadingListItem(
    var viewModel: ListBankLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any?> {
        return listOf(
            viewModel.isLoading
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        with(binding) {
            // The animation runs on the nested content layout and is started again on each bind,
            // including when a recycled view is reused.
            content.root.loadingAnimation()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }

}
