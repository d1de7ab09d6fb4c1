/*
 * Shows a single info row for QRIS disbursement, with the view model's email put into a formatted
 * string resource and shown as HTML. Both the identity and the compared content are desc alone, so
 * diffing treats two items with the same desc as the same row.
 */
package app.post.android.easy_order.bank_account.list_Item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemBankInfoBinding
import app.post.android.easy_order.bank_account.BankAccountInfoItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class BankAccountInfoListItem(
    private val viewModel: BankAccountInfoItemViewModel
) : AbstractBindingItem<ListItemBankInfoBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.desc

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.desc)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemBankInfoBinding, payloads: List<Any>) {
        // The email is read only here at bind time and fills the placeholder of
        // label_info_disbursement_qris.
        val desc = String.format(
            binding.root.context.getString(R.string.label_info_disbursement_qris), viewModel.email
        )
        binding.tvDesc.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemBankInfoBinding {
        return ListItemBankInfoBinding.inflate(inflater, parent, false)
    }
}
