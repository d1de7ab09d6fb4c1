/*
 * Shows a loading placeholder row, and binding it starts loadingAnimation on the root of the
 * included content layout. It takes no listener and handles no clicks.
 */
package app.post.android.manage_shop.role.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_shop.role.RoleLoadingItemViewModel
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class RoleLoadingListItem(
    private val viewModel: RoleLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Identity is the view model's hashCode, while comparableContents holds only isLoading, so a
     * flip of that flag counts as a content change.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.isLoading)
    }

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
