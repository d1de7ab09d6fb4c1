/*
 * Shows a placeholder row for an empty printer list, filling the icon, title and subtitle from its
 * view model. The title serves both as the row's identifier and as its only compared content.
 */
package app.post.android.printer.list.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderEmptyBinding
import app.post.android.printer.list.PrinterListEmptyViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterListEmptyListItem(
    val viewModel: PrinterListEmptyViewModel,
) : AbstractBindingItem<ViewHolderEmptyBinding>(), DiffableListItemType {
    /**
     * Only the title is used, so an empty item with a different icon or subtitle but the same
     * title gives the same identifier.
     */
    override fun itemIdentifier(): Any = viewModel.title

    /**
     * Icon and subtitle are left out, so a change to only those does not make the compared
     * contents differ.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.title)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderEmptyBinding, payloads: List<Any>) {
        with(binding) {
            // The icon is set as the view background, not as an image source.
            ivEmpty.setBackgroundResource(viewModel.icon)
            tvTitle.text = viewModel.title
            tvDescription.text = viewModel.subTitle
            // The layout's action button is hidden on every bind, so this empty state offers no
            // action.
            btnEmpty.gone()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewHolderEmptyBinding {
        return ViewHolderEmptyBinding.inflate(inflater, parent, false)
    }
}
