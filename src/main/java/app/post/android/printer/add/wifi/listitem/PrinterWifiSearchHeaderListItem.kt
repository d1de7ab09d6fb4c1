/*
 * Header row for Wi-Fi search results that shows how many printers were found, followed by a fixed
 * subtitle. The count is both its identity and its diff content, so a changed count counts as a
 * different header.
 */
package app.post.android.printer.add.wifi.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPrinterWifiSearchHeaderBinding
import app.post.android.printer.add.wifi.PrinterSearchHeaderItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterWifiSearchHeaderListItem(
    var viewModel: PrinterSearchHeaderItemViewModel,
) : AbstractBindingItem<ViewHolderPrinterWifiSearchHeaderBinding>(), DiffableListItemType {

    /**
     * Keying on the count means going from 2 to 3 printers replaces the header instead of updating
     * it in place.
     */
    override fun itemIdentifier(): Any = viewModel.printerCount
    override fun comparableContents(): List<Any> = listOf(viewModel.printerCount)
    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewHolderPrinterWifiSearchHeaderBinding, payloads: List<Any>) {
        with(binding) {
            // With a count of 3, the title becomes "3 " followed by the printer_found string.
            tvTitle.text =
                viewModel.printerCount.toString() + " " + root.resources.getString(R.string.printer_found)
            tvSubtitle.text = root.resources.getString(R.string.title_add_wifi_printer)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewHolderPrinterWifiSearchHeaderBinding =
        ViewHolderPrinterWifiSearchHeaderBinding.inflate(inflater, parent, false)
}
