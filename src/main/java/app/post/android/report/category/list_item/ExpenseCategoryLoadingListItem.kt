/*
 * Shows a loading placeholder row for the expense category list. Its identity is the view model's
 * hash code, and diffing compares only isLoading. Binding starts loadingAnimation on the root of
 * the nested content layout.
 */
package app.post.android.report.category.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.report.category.ExpenseCategoryLoadingItemViewModel
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ExpenseCategoryLoadingListItem(
    var viewModel: ExpenseCategoryLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> = listOf(viewModel.isLoading)

    /**
     * Uses this item's own hashCode as its view type value.
     */
    override val type: Int get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) = with(binding) {
        content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        // Inflates without attaching to the parent, so the list can attach the view itself.
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
