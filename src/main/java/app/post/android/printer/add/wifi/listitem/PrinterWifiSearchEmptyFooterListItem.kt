/*
 * List row for one numbered Wi-Fi search guideline. It renders its title as HTML, and its number
 * comes from the identifier that the parent empty-state row assigns.
 */
package app.post.android.printer.add.wifi.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPrinterWifiSearchEmptyFooterBinding
import app.post.android.printer.add.wifi.PrinterSearchEmptyFooterViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterWifiSearchEmptyFooterListItem(
    var viewModel: PrinterSearchEmptyFooterViewModel,
) : AbstractBindingItem<ViewHolderPrinterWifiSearchEmptyFooterBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.title
    override fun comparableContents(): List<Any> = listOf(viewModel.title)
    /**
     * The view type is the item's own hashCode(), so rows share a view type only when their hash
     * codes match.
     */
    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewHolderPrinterWifiSearchEmptyFooterBinding, payloads: List<Any>) {
        with(binding) {
            // The identifier is the zero-based position set by the parent, so position 0 shows
            // "1." and position 2 shows "3.".
            tvTitle.text = "${identifier + 1}."
            // Legacy HTML mode lets markup in the guideline text, such as bold tags, render as
            // styled text.
            tvSubtitle.text = HtmlCompat.fromHtml(viewModel.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderPrinterWifiSearchEmptyFooterBinding {
        return ViewHolderPrinterWifiSearchEmptyFooterBinding.inflate(inflater, parent, false)
    }
}
