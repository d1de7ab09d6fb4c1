/*
 * Shows one attached image thumbnail in the cashflow preview, reusing the add-cashflow image
 * layout in read-only form. Unlike the full-span rows, it sets isFullSpan to false, so thumbnails
 * sit side by side across the staggered grid's spans.
 */
package app.post.android.shift.cashflow.preview.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftAddCashflowImageV3Binding
import app.post.android.shift.cashflow.preview.ShiftPreviewCashFlowImageItemViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class ShiftPreviewCashflowImageListItem(
    var viewModel: ShiftPreviewCashFlowImageItemViewModel,
) : AbstractBindingItem<ListItemShiftAddCashflowImageV3Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * Only the image is compared, so only a change of image counts as a content change.
     */
    override fun comparableContents(): List<Any> {
        return listOf(viewModel.image)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListItemShiftAddCashflowImageV3Binding,
        payloads: List<Any>,
    ) {
        (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = false
        binding.ivThumb.setImageUri(viewModel.image)
        // The close button from the add layout is hidden on every bind, so images cannot be
        // removed from the preview.
        binding.ivClose.gone()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemShiftAddCashflowImageV3Binding {
        return ListItemShiftAddCashflowImageV3Binding.inflate(inflater, parent, false)
    }
}
