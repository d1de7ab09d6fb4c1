/*
 * Renders one role row that shows the role name and reports taps, with the role id, to the
 * EventListener. The id is the diff identity and the name is the only compared content, so a
 * renamed role with the same id counts as the same item with changed content.
 */
package app.post.android.manage_shop.role.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderRoleBinding
import app.post.android.manage_shop.role.RoleItemViewModel
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class RoleListItem(
    private val viewModel: RoleItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewHolderRoleBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any> = listOf(viewModel.name)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewHolderRoleBinding, payloads: List<Any>) {
        binding.tvTitle.text = viewModel.name
        // The whole row is clickable, and the listener is reattached on each bind so a tap always
        // reports this item's viewModel id.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel.id)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderRoleBinding {
        return ViewHolderRoleBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(roleID: String)
    }
}
