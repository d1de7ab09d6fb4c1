/*
 * Row for one discovered Wi-Fi printer. It shows the printer's name and local ID, and on a tap it
 * passes that local ID to the EventListener given at construction.
 */
package app.post.android.printer.add.wifi.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPrinterWifiSearchBinding
import app.post.android.printer.add.wifi.PrinterSearchItemViewModel
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterWifiSearchListItem(
    var viewModel: PrinterSearchItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ViewHolderPrinterWifiSearchBinding>(), DiffableListItemType {

    /**
     * The local ID is both identity and diff content, so a name change alone does not mark the row
     * as changed.
     */
    override fun itemIdentifier(): Any = viewModel.printerLocalID
    override fun comparableContents(): List<Any> = listOf(viewModel.printerLocalID)
    override val type: Int get() = hashCode()

    /**
     * Implemented by the screen that owns the list, which receives the local ID of the tapped
     * printer.
     */
    interface EventListener {
        fun onClick(printerLocalID: String)
    }

    override fun bindView(binding: ViewHolderPrinterWifiSearchBinding, payloads: List<Any>) {
        with(binding) {
            tvTitle.text = viewModel.printerName
            tvSubtitle.text = viewModel.printerLocalID
            // The single-click helper is used for taps, and the click lambda reads viewModel when
            // the tap happens, so it reports the current view model's ID.
            root.setOnSingleClickListener {
                listener.onClick(viewModel.printerLocalID)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewHolderPrinterWifiSearchBinding =
        ViewHolderPrinterWifiSearchBinding.inflate(inflater, parent, false)
}
