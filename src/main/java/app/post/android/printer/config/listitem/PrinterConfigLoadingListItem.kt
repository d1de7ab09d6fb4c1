/*
 * Shows a loading placeholder row and starts its loading animation each time the row is bound.
 */
package app.post.android.printer.config.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.printer.config.PrinterConfigLoadingViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterConfigLoadingListItem(
    var viewModel: PrinterConfigLoadingViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Identity follows the view model's hash, while the diff compares only isLoading, so the same
     * view model with a changed flag counts as an updated row.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()
    override fun comparableContents(): List<Any> = listOf(viewModel.isLoading)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) = with(binding) {
        content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }

}
