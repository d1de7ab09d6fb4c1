/*
 * Renders a section header in the cashier list whose only data is the title text, with identity
 * keyed on that title.
 */
package app.post.android.user.login.cashier.listItem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemHeaderEmpBinding
import app.post.android.user.login.cashier.CashierHeaderItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class EmpHeaderListItem(
    var viewModel: CashierHeaderItemViewModel,
) : AbstractBindingItem<ListItemHeaderEmpBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.title

    /**
     * An empty contents list makes any two headers with the same title compare equal, so a header
     * is never rebound just because its contents changed.
     */
    override fun comparableContents(): List<Any?> = emptyList()

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemHeaderEmpBinding, payloads: List<Any>) {
        with(binding) {
            tvDescLabel.text = viewModel.title
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ) = ListItemHeaderEmpBinding.inflate(inflater, parent, false)
}
