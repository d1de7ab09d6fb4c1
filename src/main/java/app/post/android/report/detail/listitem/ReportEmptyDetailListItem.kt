/*
 * Renders the empty-state row of the report detail list with an image, a title and a description
 * from the view model. The title is the identity, and no contents are compared.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.report.detail.ReportEmptyDetailItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class ReportEmptyDetailListItem(
    var viewModel: ReportEmptyDetailItemViewModel,
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.title

    /**
     * An empty contents list means an item with the same title is never seen as changed, even if
     * its image or subtitle differ.
     */
    override fun comparableContents(): List<Any> = listOf()

    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // The image comes from the view model's imageDrawable through setImageSrc, and the title
        // and subtitle go into the two text views.
        binding.ivEmpty.setImageSrc(viewModel.imageDrawable)
        binding.tvTitle.setText(viewModel.title)
        binding.tvDescription.setText(viewModel.subtitle)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }
}
