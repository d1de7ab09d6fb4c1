/*
 * Binds one selectable expense category row: a checkable control shows the title and the selection
 * state, and an edit icon sits beside it. Taps are forwarded to the Listener. A check change calls
 * onClick, and a tap on the edit icon calls onUpdate.
 */
package app.post.android.report.category.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemExpenseCategoryBinding
import app.post.android.report.category.ExpenseCategoryItemViewModel
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ExpenseCategoryListItem(
    var viewModel: ExpenseCategoryItemViewModel,
    val listener: Listener
) : AbstractBindingItem<ListItemExpenseCategoryBinding>(), DiffableListItemType {

    /**
     * Two rows with the same title count as the same item.
     */
    override fun itemIdentifier(): Any = viewModel.title

    /**
     * The list is empty, so content comparison has no fields to detect changes, for example in
     * isSelected.
     */
    override fun comparableContents(): List<Any> = listOf()

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemExpenseCategoryBinding, payloads: List<Any>) = with(binding) {
        // The listener is cleared before isChecked is set, so restoring the selection during bind
        // does not fire onClick. It is attached again afterwards.
        rbName.setOnCheckedChangeListener(null)
        rbName.isChecked = viewModel.isSelected
        // Both arguments are ignored, so any check change, on or off, calls onClick with this
        // row's view model.
        rbName.setOnCheckedChangeListener { _, _ -> listener.onClick(viewModel) }
        rbName.text = viewModel.title
        ivEdit.setOnSingleClickListener {
            listener.onUpdate(viewModel)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemExpenseCategoryBinding = ListItemExpenseCategoryBinding.inflate(inflater, parent, false)

    interface Listener {
        fun onClick(data: ExpenseCategoryItemViewModel)
        fun onUpdate(data: ExpenseCategoryItemViewModel)
    }
}
