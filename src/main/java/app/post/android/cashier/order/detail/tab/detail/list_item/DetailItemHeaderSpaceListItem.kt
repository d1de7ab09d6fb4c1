/*
 * Supplies an empty spacer row for the top of the order detail list. Nothing is bound into it, so
 * the layout appears exactly as inflated.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.HeaderSpaceItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailHeaderSpaceBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailItemHeaderSpaceListItem(
    private val viewModel: HeaderSpaceItemViewModel
) : AbstractBindingItem<ListItemOrderDetailHeaderSpaceBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * Two header spacers with equal space values share an identity. With an empty contents list
     * they never register a content change.
     */
    override fun itemIdentifier(): Any = viewModel.space

    override fun comparableContents(): List<Any> = emptyList()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailHeaderSpaceBinding {
        return ListItemOrderDetailHeaderSpaceBinding.inflate(inflater, parent, false)
    }
}
