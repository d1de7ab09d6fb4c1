/*
 * Binds the printer-type row: two checkboxes for cut paper and cash drawer, a test-print action
 * and an HTML-formatted info label. Each checkbox change reports both current states together to
 * EventListener, and the test-print tap is passed on with no state of its own.
 */
package app.post.android.printer.config.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPrinterConfigTypeBinding
import app.post.android.printer.config.PrinterConfigTypeViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterConfigTypeListItem(
    var viewModel: PrinterConfigTypeViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewHolderPrinterConfigTypeBinding>(), DiffableListItemType {

    /**
     * Identity is just the cut-paper flag, so any two instances with the same flag are seen as the
     * same item and toggling it makes a new one; the diff also compares the cash-drawer flag.
     */
    override fun itemIdentifier(): Any = viewModel.isCutPaperActive
    override fun comparableContents(): List<Any> = listOf(viewModel.isCutPaperActive, viewModel.isCashDrawerActive)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderPrinterConfigTypeBinding, payloads: List<Any>) =
        with(binding) {
            // These lines only ever check a box; when a flag is false the box keeps whatever state
            // the view already had.
            if (viewModel.isCutPaperActive) {
                cbType1.isChecked = true
            }
            if (viewModel.isCashDrawerActive) {
                cbType2.isChecked = true
            }
            // Each callback reads the other box's current state, so the listener always receives
            // the full pair, e.g. ticking cut paper while the drawer box is checked sends (true,
            // true).
            cbType1.setOnCheckedChangeListener { _, isChecked ->
                listener.onCheckedType(isChecked, cbType2.isChecked)
            }
            cbType2.setOnCheckedChangeListener { _, isChecked ->
                listener.onCheckedType(cbType1.isChecked, isChecked)
            }
            tvTestPrint.setOnSingleClickListener {
                listener.onTestPrint()
            }
            // The string resource is parsed as HTML in legacy mode, so markup inside it is
            // rendered as styled text.
            tvTypeInfo2.text = HtmlCompat.fromHtml(
                binding.root.context.resources.getString(R.string.label_type_info_2),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderPrinterConfigTypeBinding {
        return ViewHolderPrinterConfigTypeBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onCheckedType(cutPaper: Boolean, cashDrawer: Boolean)
        fun onTestPrint()
    }

}
