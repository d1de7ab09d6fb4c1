/*
 * Supplies an empty spacer row for the end of the order detail list. bindView is not overridden,
 * so the inflated layout is shown unchanged and only its identity matters to the list.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.FooterSpaceItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailFooterSpaceBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailItemFooterSpaceListItem(
    private val viewModel: FooterSpaceItemViewModel
) : AbstractBindingItem<ListItemOrderDetailFooterSpaceBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * Identity is the space value. Because the compared contents are always empty, two spacers
     * with the same space always count as unchanged.
     */
    override fun itemIdentifier(): Any = viewModel.space

    override fun comparableContents(): List<Any> = emptyList()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailFooterSpaceBinding {
        return ListItemOrderDetailFooterSpaceBinding.inflate(inflater, parent, false)
    }
}
