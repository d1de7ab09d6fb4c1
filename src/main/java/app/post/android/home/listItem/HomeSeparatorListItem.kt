/*
 * A binding item that inflates the separator layout for the home list. It binds no data and uses
 * viewModel.show as its diff identity, with no compared contents.
 */
package app.post.android.home.listItem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSeparatorBinding
import app.post.android.home.HomeSeparatorItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class HomeSeparatorListItem(
    private val viewModel: HomeSeparatorItemViewModel
) : AbstractBindingItem<ListItemSeparatorBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.show
    }

    /**
     * An empty list leaves nothing to compare, so only the identifier matters.
     */
    override fun comparableContents(): List<Any> {
        return listOf()
    }

    /**
     * The view type is the instance's hash, so separators rarely share a view type.
     */
    override val type: Int
        get() = this.hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSeparatorBinding {
        return ListItemSeparatorBinding.inflate(inflater, parent, false)
    }
}
