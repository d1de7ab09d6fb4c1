/*
 * Places a static separator layout in the payment method list, with no binding beyond inflation.
 * Identity follows viewModel.hashCode(), so whatever that hash covers decides which separators
 * count as the same item. isShown is the only compared content, and no view state is set from it
 * here.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSeparatorBinding
import app.post.android.manage_shop.payment_method.ManagePaymentGroupSeparatorItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManagePaymentGroupSeparatorListItem(
    var viewModel: ManagePaymentGroupSeparatorItemViewModel,
) : AbstractBindingItem<ListItemSeparatorBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isShown
        )
    }

    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSeparatorBinding {
        return ListItemSeparatorBinding.inflate(inflater, parent, false)
    }
}
