/*
 * Shows one printer row with its name, its id and an icon that appears only when the printer is
 * connected. Taps go to the EventListener handed in at construction, with the printer's local id
 * and type. The identifier is the view model's id, not its local id.
 */
package app.post.android.printer.list.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPrinterListBinding
import app.post.android.printer.list.PrinterListItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterListItem(
    var viewModel: PrinterListItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ViewHolderPrinterListBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.id

    /**
     * Id, name and isConnected are compared, so a change to any shown value makes the contents differ.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.id, viewModel.name, viewModel.isConnected)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderPrinterListBinding, payloads: List<Any>) {
        with(binding) {
            // An empty name would leave a blank title, so "-" is shown instead.
            if (viewModel.name.isNotEmpty()) {
                tvTitle.text = viewModel.name
            } else {
                tvTitle.text = "-"
            }
            // The subtitle shows the same id that serves as this row's identifier.
            tvSubtitle.text = viewModel.id

            if (viewModel.isConnected) {
                ivIcon.visible()
            } else {
                ivIcon.gone()
            }

            // The click listener is set again on each bind. The lambda reads the viewModel
            // property when tapped, so reassigning viewModel changes what a later tap reports.
            root.setOnSingleClickListener {
                listener.onClick(viewModel.localID, viewModel.type)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewHolderPrinterListBinding {
        return ViewHolderPrinterListBinding.inflate(inflater, parent, false)
    }

    /**
     * Receives row taps; it gets the local id rather than the id shown in the subtitle.
     */
    interface EventListener {
        fun onClick(printerLocalID: String, printerType: String)
    }
}
