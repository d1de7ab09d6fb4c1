/*
 * Places a static option separator layout in the payment method list, with no binding beyond
 * inflation. Identity follows viewModel.hashCode(), so that hash decides which separators count as
 * the same item. isShown is the only compared content, and nothing here applies it to the view.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOptionSeparatorBinding
import app.post.android.manage_shop.payment_method.ManagePaymentOptionSeparatorItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManagePaymentOptionSeparatorListItem(
    var viewModel: ManagePaymentOptionSeparatorItemViewModel,
) : AbstractBindingItem<ListItemOptionSeparatorBinding>(),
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
    ): ListItemOptionSeparatorBinding {
        return ListItemOptionSeparatorBinding.inflate(inflater, parent, false)
    }
}
