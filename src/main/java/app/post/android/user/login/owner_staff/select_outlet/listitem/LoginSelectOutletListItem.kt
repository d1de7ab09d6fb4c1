/*
 * Renders one outlet as a row with its name and a radio button in the outlet picker, and forwards
 * taps to a listener supplied by the caller. The row never changes its own selection: the listener
 * must produce a view model with isSelected updated, and a rebind then sets the radio button.
 */
package app.post.android.user.login.owner_staff.select_outlet.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderOutletSelectionListBinding
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class LoginSelectOutletListItem(
    val viewModel: LoginSelectOutletItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewHolderOutletSelectionListBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClick(item: LoginSelectOutletItemViewModel)
    }

    /**
     * Name and selection are the compared contents, while identity comes from the outlet id, so a
     * toggled selection counts as the same item with changed contents.
     */
    override fun comparableContents(): List<Any?> {
        return listOf(
            viewModel.name,
            viewModel.isSelected
        )
    }

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderOutletSelectionListBinding, payloads: List<Any>) {
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
        binding.tvName.text = viewModel.name
        binding.rb.isChecked = viewModel.isSelected
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderOutletSelectionListBinding {
        return ViewHolderOutletSelectionListBinding.inflate(inflater, parent, false)
    }
}
