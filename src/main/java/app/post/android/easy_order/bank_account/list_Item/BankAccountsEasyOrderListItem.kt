/*
 * Shows one bank account row with the bank logo, account number, owner name and a toggle for
 * e-wallet payment. User actions go to the EventListener the caller provides: onSwitch gets the
 * new toggle state and onEdit gets the account id. For diffing, the row is identified by its
 * account id, and six fields (id, bankId, accountNo, accountName, imageUrl and
 * ewalletPaymentToggle) are compared, so a change in any one of them rebinds the row.
 */
package app.post.android.easy_order.bank_account.list_Item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemBankAccountBinding
import app.post.android.easy_order.bank_account.BankAccountsEasyOrderItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class BankAccountsEasyOrderListItem(
    private val viewModel: BankAccountsEasyOrderItemViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemBankAccountBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.id, viewModel.bankId, viewModel.accountNo, viewModel.accountName,
            viewModel.imageUrl, viewModel.ewalletPaymentToggle
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemBankAccountBinding, payloads: List<Any>) {
        // With an empty URL the logo view is hidden and no image is loaded.
        if (viewModel.imageUrl.isEmpty()){
            binding.ivBank.gone()
        }else {
            binding.ivBank.setImageUri(viewModel.imageUrl)
        }
        // The switch shows the stored toggle value each time the row is bound.
        binding.swToggle.isChecked = viewModel.ewalletPaymentToggle
        binding.tvNoRekening.text = viewModel.accountNo
        binding.tvOwner.text = viewModel.accountName

        // Only the new checked state is sent, without the account id, so the listener must know
        // from its own context which account it applies to.
        binding.swToggle.setOnCheckedChangeListener { _, b ->
            listener.onSwitch(b)
        }

        binding.tvEdit.setOnSingleClickListener {
            // The edit link sends the account id, which is also the row's diff identity.
            listener.onEdit(viewModel.id)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemBankAccountBinding {
        return ListItemBankAccountBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onSwitch(value: Boolean)
        fun onEdit(id: String)
    }
}
