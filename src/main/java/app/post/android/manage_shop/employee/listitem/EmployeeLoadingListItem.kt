/*
 * Shows a loading placeholder row in the employee list. It starts a loading animation on its
 * content view each time it is bound.
 */
package app.post.android.manage_shop.employee.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_shop.employee.EmployeeLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class EmployeeLoadingListItem(
    val viewModel: EmployeeLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * The show flag is both identity and diff content, so swapping in an item with the same flag
     * leaves the row untouched after diffing.
     */
    override fun itemIdentifier(): Any = viewModel.isShow

    override fun comparableContents(): List<Any> = listOf(viewModel.isShow)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListitemLoadingDefaultListBinding {
        // Passing false lets the adapter attach the view, while the parent still supplies layout
        // params.
        return ListitemLoadingDefaultListBinding.inflate(
            inflater,
            parent,
            false
        )
    }
}
