/*
 * Renders the empty-state row of the employee list as a FastAdapter binding item. It shows the
 * view model's icon, title and description, and shows a refresh button only when the button text
 * is set.
 */
package app.post.android.manage_shop.employee.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderEmptyBinding
import app.post.android.manage_shop.employee.EmployeeEmptyItemViewModel
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class EmployeeEmptyListItem(val viewModel: EmployeeEmptyItemViewModel, val listener: EventListener) : AbstractBindingItem<ViewHolderEmptyBinding>(), DiffableListItemType {

    interface EventListener {
        fun onRefresh()
    }

    /**
     * The title serves as both identity and diff content, so two empty items with the same title
     * count as the same unchanged row.
     */
    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any> = listOf(viewModel.title)

    /**
     * The view type comes from hashCode rather than from a fixed constant.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderEmptyBinding, payloads: List<Any>) {
        with(binding) {
            ivEmpty.setBackgroundResource(viewModel.icon)
            tvTitle.setText(viewModel.title)
            tvDescription.setText(viewModel.subTitle)
            // With empty button text, the button keeps its inflated visibility and no click
            // listener is attached.
            if (viewModel.buttonText.isNotEmpty()) {
                btnEmpty.visible()

                btnEmpty.setText(viewModel.buttonText)
                btnEmpty.setOnSingleClickListener {
                    listener.onRefresh()
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewHolderEmptyBinding {
        return ViewHolderEmptyBinding.inflate(
            inflater,
            parent,
            false
        )
    }
}
