/*
 * Renders one bank row with a logo, a name and a checkmark shown only for the selected bank. A tap
 * reports the bank id through EventListener. The bank id is the diff identity, and the id, image,
 * name and selection flag are the compared contents. A change in selection is therefore seen as
 * changed content of the same item, not as a new item.
 */
package app.post.android.manage_shop.payment_method.list_bank.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemQrisBankBinding
import app.post.android.manage_shop.payment_method.list_bank.ListBankItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class ListBankListItem(
    private val viewModel: ListBankItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemQrisBankBinding>(),
    DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.id,
            viewModel.image,
            viewModel.name,
            viewModel.isSelected
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemQrisBankBinding {
        return ListItemQrisBankBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemQrisBankBinding, payloads: List<Any>) {
        binding.ivBankLogo.setImageUri(viewModel.image)
        binding.tvTitleBank.text = viewModel.name
        // Both branches are needed because row views are reused. Without gone(), a recycled view
        // could keep a checkmark from an earlier bank.
        if (viewModel.isSelected) {
            binding.ivChoosen.visible()
        } else {
            binding.ivChoosen.gone()
        }

        binding.root.setOnSingleClickListener {
            listener.onSelectBank(viewModel.id)
        }
    }


    interface EventListener {
        fun onSelectBank(bankID: String)
    }
}
