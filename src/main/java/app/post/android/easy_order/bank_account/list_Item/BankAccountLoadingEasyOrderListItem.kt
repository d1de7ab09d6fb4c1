/*
 * Shows a loading placeholder row and starts the loading animation from app.post.design on its
 * content when the row is bound. The identity comes from the view model's hashCode, and isLoading
 * is the only field compared for changes. The view model is a var, so it can be swapped on an
 * existing item.
 */
package app.post.android.easy_order.bank_account.list_Item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.easy_order.bank_account.BankAccountsLoadingEasyOrderItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class BankAccountLoadingEasyOrderListItem(
    var viewModel: BankAccountsLoadingEasyOrderItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.isLoading)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation runs on the root of the included content layout and not on the whole row.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
