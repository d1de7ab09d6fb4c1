/*
 * Binds one expense row: the category name, the title, and the amount formatted by
 * getAmountWithPermission using the row's access flag. Without access, the arrow is hidden. Taps
 * pass the row's view model to the Listener. Diffing keys on the expense id and compares the four
 * values the row displays.
 */
package app.post.android.report.expense.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemExpenseBinding
import app.post.android.report.expense.ExpenseItemViewModel
import app.post.android.report.extension.getAmountWithPermission
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ExpenseItemListItem(
    var viewModel: ExpenseItemViewModel,
    val listener: Listener
) : AbstractBindingItem<ListItemExpenseBinding>(), DiffableListItemType {
    /**
     * Identity is the expense's id, so two expenses with the same title stay separate items.
     */
    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any?> {
        // Every field shown in the row is listed, so amount or category changes are part of the
        // compared contents.
        return listOf(
            viewModel.title,
            viewModel.category.name,
            viewModel.amount,
            viewModel.hasAccessForExpense
        )
    }

    /**
     * The view type is this item instance's own hashCode.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemExpenseBinding, payloads: List<Any>) {
        binding.tvCategoryName.setText(viewModel.category.name)
        binding.tvTitle.setText(viewModel.title)
        // The access flag goes to getAmountWithPermission, so the amount text follows the user's
        // expense permission.
        binding.tvPrice.setText(viewModel.amount.getAmountWithPermission(viewModel.hasAccessForExpense))
        if (!viewModel.hasAccessForExpense) {
            binding.ivArrow.gone()
        }
        // The click hands over the bound view model itself, so the listener receives the row's
        // data rather than an adapter position.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemExpenseBinding =
        ListItemExpenseBinding.inflate(inflater, parent, false)

    /**
     * Callback that receives the ExpenseItemViewModel of the tapped row.
     */
    interface Listener {
        fun onClick(data: ExpenseItemViewModel)
    }
}
