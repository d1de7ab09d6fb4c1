/*
 * Binds one printing-type row, showing its title and connected printer details and sending row
 * taps to EventListener with the type key. viewModel.type identifies the row for diffing, and only
 * type and title are compared as contents. A change only in printerId or printerName is therefore
 * not among the compared contents.
 */
package app.post.android.printer.type.lisitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPrintingTypeBinding
import app.post.android.printer.type.PrintingTypeItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrintingTypeListItem(
    val viewModel: PrintingTypeItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewHolderPrintingTypeBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.type
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.type,
            viewModel.title
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderPrintingTypeBinding, payloads: List<Any>) {
        binding.apply {
            tvTitle.text = viewModel.title

            // An empty printerId is how a type with no connected printer arrives, because an empty
            // ID list joins to "". The subtitle is then hidden and tvSide shows label_no_printer
            // in the lighter black34 color.
            if (viewModel.printerId.isNotEmpty()) {
                tvSubtitle.visible()
                tvSide.text = viewModel.printerName
                tvSide.setColorRes(R.color.black54)
            } else {
                tvSubtitle.gone()
                tvSide.text = binding.root.context.getString(R.string.label_no_printer)
                tvSide.setColorRes(R.color.black34)
            }

            // Set in both branches, so the hidden subtitle still holds the current value (empty
            // when there is no printer).
            tvSubtitle.text = viewModel.printerId

            // Tapping anywhere on the row reports viewModel.type, not the title or printer, to the
            // listener.
            root.setOnSingleClickListener {
                listener.onClick(viewModel.type)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderPrintingTypeBinding {
        return ViewHolderPrintingTypeBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(type: String)
    }
}
