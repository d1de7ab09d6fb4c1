/*
 * Shows a section header in the printer list. Its view model's type is a string resource id: it is
 * the identifier and the compared content, and bindView turns it into the upper-cased title text.
 */
package app.post.android.printer.list.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPrinterListHeaderBinding
import app.post.android.printer.list.PrinterListHeaderViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.util.Locale

class PrinterListHeaderItem(
    var viewModel: PrinterListHeaderViewModel,
) : AbstractBindingItem<ViewHolderPrinterListHeaderBinding>(), DiffableListItemType {
    /**
     * The string resource id is the identity, so two headers built from the same resource share an
     * identifier.
     */
    override fun itemIdentifier(): Any = viewModel.type

    override fun comparableContents(): List<Any> = listOf(viewModel.type)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderPrinterListHeaderBinding, payloads: List<Any>) {
        with(binding) {
            // Upper-casing uses the device's default locale, so the shown text can differ between
            // locales for the same resource.
            tvTitle.text = root.resources.getString(viewModel.type).uppercase(Locale.getDefault())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewHolderPrinterListHeaderBinding {
        return ViewHolderPrinterListHeaderBinding.inflate(inflater, parent, false)
    }
}
