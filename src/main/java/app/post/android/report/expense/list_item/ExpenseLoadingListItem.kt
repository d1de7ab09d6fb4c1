/*
 * Shows a loading placeholder row: binding only starts loadingAnimation on the included content
 * view. For diffing, identity is the view model's hash and only isLoading is compared as content.
 */
package app.post.android.report.expense.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.report.expense.ExpenseLoadingItemViewModel
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ExpenseLoadingListItem(
    var viewModel: ExpenseLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any?> {
        // isLoading is the only compared value, so changes to any other field of the view model do
        // not count as changed content.
        return listOf(viewModel.isLoading)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation is started again on every bind of this row.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding =
        ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
}
