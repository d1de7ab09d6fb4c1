/*
 * Renders one employee row with the initial, name, outlet and a status chip colored from the view
 * model. A tap anywhere on the row hands that same view model back to the listener.
 */
package app.post.android.manage_shop.employee.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemEmployeeBinding
import app.post.android.manage_shop.employee.EmployeeItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class EmployeeListItem(
    val viewModel: EmployeeItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemEmployeeBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClickEmployee(item: EmployeeItemViewModel)
    }

    /**
     * Rows are matched by name alone, so two employees who share a name are treated as one item
     * when the list is diffed.
     */
    override fun itemIdentifier(): Any = viewModel.name

    /**
     * A change in name, status or outlet name marks the row as changed. The initial and the status
     * color are not compared, so a change only there is not detected.
     */
    override fun comparableContents(): List<Any> =
        listOf(viewModel.name, viewModel.status, viewModel.outletName)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemEmployeeBinding, payloads: List<Any>) {
        binding.tvInitial.setText(viewModel.initial)
        binding.tvTitle.setText(viewModel.name)
        binding.tvOutlet.setText(viewModel.outletName)

        binding.tvStatus.setText(viewModel.status)
        binding.tvStatus.setChipBackgroundColorResource(viewModel.statusRes)

        binding.root.setOnSingleClickListener {
            listener.onClickEmployee(viewModel)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemEmployeeBinding {
        // The parent is passed only for layout params; the adapter attaches the view itself.
        return ListItemEmployeeBinding.inflate(inflater, parent, false)
    }
}
