/*
 * Shows a loading placeholder row in the outlet list by inflating the default loading layout and
 * starting its animation on every bind.
 */
package app.post.android.user.login.owner_staff.select_outlet.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletLoadingViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class LoginSelectOutletLoadingListItem(val viewModel: LoginSelectOutletLoadingViewModel) :
    AbstractBindingItem<ListitemLoadingDefaultListBinding>(),
    DiffableListItemType {

    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.isLoading)
    }

    /**
     * Identity is the view model's hash code, so the row stays the same item only while that hash
     * code does not change.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation starts regardless of isLoading, which only feeds the compared contents.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
