/*
 * Shows one charge row in the order detail list, putting the view model's title and amount strings
 * into two text views as they are, with no formatting. createBinding inflates the layout, bindView
 * fills it, and itemIdentifier and comparableContents supply the values the diffable list
 * compares.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.ChargesItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailChargeBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailChargeslListItem(
    private val viewModel: ChargesItemViewModel
) : AbstractBindingItem<ListItemOrderDetailChargeBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * Identity is the amount alone, so two charges with equal amounts share an identifier even
     * when their titles differ.
     */
    override fun itemIdentifier(): Any = viewModel.amount

    override fun comparableContents(): List<Any> = listOf(viewModel.amount, viewModel.title)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailChargeBinding {
        return ListItemOrderDetailChargeBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemOrderDetailChargeBinding, payloads: List<Any>) {
        binding.tvTitle.text = viewModel.title
        binding.tvValue.text = viewModel.amount
    }
}
