/*
 * Shows one invoice row with the invoice text and its date, both read from the view model on bind.
 * Only the invoice text is used as the identifier and as the compared content, so a change in the
 * date alone does not count as changed content.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailInvoiceBinding
import app.post.android.subscription.history.detail.SubsHistDetailInvoiceItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class SubsHistDetailInvoiceListItem(
    val viewModel: SubsHistDetailInvoiceItemViewModel,
) : AbstractBindingItem<ListItemSubsHistDetailInvoiceBinding>(), DiffableListItemType {

    /** Identifier using provided invoice. */
    override fun itemIdentifier(): Any {
        return viewModel.invoice
    }

    /** Any change in these contents triggers the item to be re-bound. */
    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.invoice)
    }

    /** Could be used to separate different rendering (layout) items. */
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailInvoiceBinding {
        return ListItemSubsHistDetailInvoiceBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemSubsHistDetailInvoiceBinding, payloads: List<Any>) =
        with(binding) {

            // Both text fields are overwritten on every bind, so a reused view keeps nothing from
            // its previous item.
            tvInvoice.text =viewModel.invoice
            tvInvoiceDate.text = viewModel.date

        }
}
