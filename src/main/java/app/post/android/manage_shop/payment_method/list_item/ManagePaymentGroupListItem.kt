/*
 * Shows one payment method group as a name next to a switch, and reports each flip to
 * EventListener.onChecked with the group's id. The id is the item's identity, and id, name and
 * active flag are its compared contents.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPaymentMethodBinding
import app.post.android.manage_shop.payment_method.ManagePaymentGroupItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManagePaymentGroupListItem(
    var viewModel: ManagePaymentGroupItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewHolderPaymentMethodBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.id,
            viewModel.name,
            viewModel.isActive
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderPaymentMethodBinding, payloads: List<Any>) = binding.run {
        tvName.text = viewModel.name

        // Detaching the old listener first stops the isChecked assignment on a rebound or recycled
        // view from reporting a change the user never made.
        scMethod.setOnCheckedChangeListener(null)
        scMethod.isChecked = viewModel.isActive
        // The lambda reads viewModel when it fires, so a view model assigned later reports its own
        // id.
        scMethod.setOnCheckedChangeListener { buttonView, isChecked ->
            listener.onChecked(viewModel.id, isChecked)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderPaymentMethodBinding {
        return ViewHolderPaymentMethodBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onChecked(id: String, isActive: Boolean)
    }
}
