/*
 * Renders the PrintingTypeLoadingViewModel placeholder by running loadingAnimation on the included
 * content view. The identifier is the view model's hashCode, and because it is a data class that
 * hash depends only on isLoading. Two loading rows with the same flag therefore share an
 * identifier.
 */
package app.post.android.printer.type.lisitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.printer.type.PrintingTypeLoadingViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrintingTypeLoadingListItem(var viewModel: PrintingTypeLoadingViewModel) :
    AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * Only isLoading is compared, so rebinding happens only when that flag differs.
     */
    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isLoading
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.apply {
            content.root.loadingAnimation()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
