/*
 * Binds one editable printer-config row: a name field and a two-choice paper-size toggle, filled
 * from the view model and reporting every edit or selection through EventListener rather than
 * writing back to the view model. Recycled views are handled by removing the previous text watcher
 * before the text is reset, so binding itself never triggers an edit callback.
 */
package app.post.android.printer.config.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import app.post.android.databinding.ViewHolderPrinterConfigDetailBinding
import app.post.android.manage_shop.extra_charge.adapter.mandatoryFormat
import app.post.android.printer.config.PrinterConfigDetailViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterConfigDetailListItem(
    var viewModel: PrinterConfigDetailViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewHolderPrinterConfigDetailBinding>(), DiffableListItemType {

    /**
     * Identity and diff contents both come only from printerName, so a changed paper size alone
     * does not mark the row as changed, while a renamed printer looks like a different item.
     */
    override fun itemIdentifier(): Any = viewModel.printerName
    override fun comparableContents(): List<Any> = listOf(viewModel.printerName)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderPrinterConfigDetailBinding, payloads: List<Any>) =
        with(binding) {
            val nameLabel = binding.root.context.resources.getString(R.string.label_printer_name)
            tvNameLabel.text = nameLabel.mandatoryFormat(binding.root.context)
            etName.hint = ""
            (etName.tag as? TextWatcher)?.let { etName.removeTextChangedListener(it) }
            etName.setText(viewModel.printerName)
            // doAfterTextChanged returns the watcher it adds, which is stored in the tag for the
            // next bind to remove.
            etName.tag = etName.doAfterTextChanged {
                listener.onEditName(it.toString())
            }
            // Only the exact id "80_mm" selects the second button; any other value selects the
            // first.
            if (viewModel.paperSizeID == "80_mm") {
                rbPaper1.isChecked = false
                rbPaper2.isChecked = true
            } else {
                rbPaper1.isChecked = true
                rbPaper2.isChecked = false
            }
            // Both buttons are set by hand on each click, and the ids sent match the "80_mm" check
            // above, with "58_mm" for the first button.
            rbPaper1.setOnSingleClickListener {
                rbPaper1.isChecked = true
                rbPaper2.isChecked = false
                listener.onSelectedPaper("58_mm")
            }
            rbPaper2.setOnSingleClickListener {
                rbPaper1.isChecked = false
                rbPaper2.isChecked = true
                listener.onSelectedPaper("80_mm")
            }

        }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderPrinterConfigDetailBinding {
        return ViewHolderPrinterConfigDetailBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onEditName(text: String)
        fun onSelectedPaper(paperID: String)
    }

}
