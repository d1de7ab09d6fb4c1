/*
 * Empty-state row for a Wi-Fi printer search that finds nothing. It shows an icon, a title and a
 * description, then builds a nested list inside the row. Each guideline string becomes a footer
 * view model, and then a numbered PrinterWifiSearchEmptyFooterListItem whose identifier is its
 * index. The nested list is filled again on every bind.
 */
package app.post.android.printer.add.wifi.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ViewHolderPrinterWifiSearchEmptyBinding
import app.post.android.printer.add.wifi.PrinterSearchEmptyFooterViewModel
import app.post.android.printer.add.wifi.PrinterSearchEmptyViewModel

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterWifiSearchEmptyListItem(
    val viewModel: PrinterSearchEmptyViewModel,
) : AbstractBindingItem<ViewHolderPrinterWifiSearchEmptyBinding>(), DiffableListItemType {

    /**
     * Identity and diff contents both use the title, so two empty states with the same title count
     * as the same unchanged row.
     */
    override fun itemIdentifier(): Any = viewModel.title
    override fun comparableContents(): List<Any> = listOf(viewModel.title)
    override val type: Int get() = hashCode()

    /**
     * Stores the index as the identifier, which the footer row shows as its one-based number.
     */
    private fun createItem(itemViewModel: PrinterSearchEmptyFooterViewModel, position: Int) =
        PrinterWifiSearchEmptyFooterListItem(itemViewModel).apply { identifier = position.toLong() }

    override fun bindView(binding: ViewHolderPrinterWifiSearchEmptyBinding, payloads: List<Any>) {
        with(binding) {
            ivEmpty.setBackgroundResource(viewModel.icon)
            tvTitle.text = viewModel.title
            tvDescription.text = viewModel.subTitle

            // A fresh adapter is made on every bind, so a recycled view never keeps the nested
            // items from an earlier binding.
            val rvWifiInfoAdapter = FastItemAdapter<IItem<*>>()
            rvWifiInfo.adapter = rvWifiInfoAdapter
            // For example, guidelines ["a", "b"] become footer rows with identifiers 0 and 1,
            // shown as "1." and "2.".
            val rvWifiInfoItems = viewModel.guidelines
                .map { PrinterSearchEmptyFooterViewModel.create(it) }
                .mapIndexed { position, it ->
                    when (it) {
                        is PrinterSearchEmptyFooterViewModel -> createItem(it, position)
                    }
                }

            // The empty update runs before the filled one, and this new adapter has no earlier
            // items to remove.
            rvWifiInfoAdapter.performUpdates(listOf())
            rvWifiInfoAdapter.performUpdates(rvWifiInfoItems)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderPrinterWifiSearchEmptyBinding {
        return ViewHolderPrinterWifiSearchEmptyBinding.inflate(inflater, parent, false)
    }
}
