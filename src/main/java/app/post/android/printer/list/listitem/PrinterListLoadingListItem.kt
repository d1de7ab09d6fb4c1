/*
 * Shows a loading row whose content runs a loading animation each time it is bound. Its identifier
 * comes from the view model's hashCode, and only the isLoading flag is compared as content.
 */
package app.post.android.printer.list.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.printer.list.PrinterListLoadingViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterListLoadingListItem(
    var viewModel: PrinterListLoadingViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {
    /**
     * The identifier is only as stable as the view model's hashCode; two view models with equal
     * hashes share an identifier.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * Only isLoading is compared, so other changes to the view model do not make the contents
     * differ.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.isLoading)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // Payloads are ignored; each bind calls loadingAnimation on the content root again.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
