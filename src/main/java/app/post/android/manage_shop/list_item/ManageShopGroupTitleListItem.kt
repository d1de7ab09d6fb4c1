/*
 * Renders a group heading row of the shop management list from a string resource held by its view
 * model. The title is both the item key and the only compared content, so a heading counts as
 * changed only when its title resource changes.
 */
package app.post.android.manage_shop.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemGroupTitleManageShopBinding
import app.post.android.manage_shop.ManageShopGroupTitleItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManageShopGroupTitleListItem(var viewModel: ManageShopGroupTitleItemViewModel) :
    AbstractBindingItem<ListItemGroupTitleManageShopBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.title)
    }

    /**
     * The view type follows this item's hashCode(), so a recycled view is shared only with items
     * whose hash codes match.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemGroupTitleManageShopBinding, payloads: List<Any>) {
        with(binding) {
            tvTitle.text = root.context.getString(viewModel.title)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemGroupTitleManageShopBinding {
        return ListItemGroupTitleManageShopBinding.inflate(inflater, parent, false)
    }
}
