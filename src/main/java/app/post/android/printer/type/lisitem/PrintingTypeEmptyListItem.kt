/*
 * Renders the PrintingTypeEmptyViewModel row with the shared empty-state binding and shows only
 * the description text. Identity and compared contents both use the title, so two empty rows with
 * equal titles count as the same unchanged item when diffing.
 */
package app.post.android.printer.type.lisitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderEmptyBinding
import app.post.android.printer.type.PrintingTypeEmptyViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrintingTypeEmptyListItem(var viewModel: PrintingTypeEmptyViewModel) :
    AbstractBindingItem<ViewHolderEmptyBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.title
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderEmptyBinding, payloads: List<Any>) {
        // Hides the image, title and button of the shared layout, so only tvDescription carries
        // the message.
        binding.apply {
            tvDescription.text = viewModel.title
            ivEmpty.gone()
            tvTitle.gone()
            btnEmpty.gone()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderEmptyBinding {
        return ViewHolderEmptyBinding.inflate(inflater, parent, false)
    }
}
