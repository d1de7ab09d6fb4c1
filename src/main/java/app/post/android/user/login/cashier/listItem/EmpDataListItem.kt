/*
 * Renders one employee row with an initial, the name and a radio button checked from isSelected.
 * Taps only pass the bound view model to the EventListener, so the check state changes only when a
 * view model with a different isSelected is bound.
 */
package app.post.android.user.login.cashier.listItem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderEmpSelectionListBinding
import app.post.android.user.login.cashier.CashierItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.toInitial

class EmpDataListItem(
    var viewModel: CashierItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ViewHolderEmpSelectionListBinding>(),
    DiffableListItemType {

    /**
     * Identity rests on id alone; contents also cover the name and selection state, so a change
     * to either rebinds the row.
     */
    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any?> = listOf(viewModel.id, viewModel.name, viewModel.isSelected)

    /**
     * The view type comes from this item's hashCode rather than a shared constant, so rows share a
     * type only when their hashes match.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderEmpSelectionListBinding, payloads: List<Any>) {
        with(binding) {
            // The handler is reattached on every bind and reports whichever view model the item
            // holds at that moment.
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }
            tvInitial.text = viewModel.name.toInitial()
            tvName.text = viewModel.name
            rb.isChecked = viewModel.isSelected
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewHolderEmpSelectionListBinding =
        ViewHolderEmpSelectionListBinding.inflate(inflater, parent, false)

    interface EventListener {
        fun onClick(items: CashierItemViewModel)
    }
}
