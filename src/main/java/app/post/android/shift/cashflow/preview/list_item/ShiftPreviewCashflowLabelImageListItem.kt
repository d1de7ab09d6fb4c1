/*
 * Shows the title above the image section of the cashflow preview, reusing the add-cashflow title
 * layout as a full-width header. The whole view model is its comparable content, so what counts as
 * changed depends on the view model's own equality, while its hash serves as identity.
 */
package app.post.android.shift.cashflow.preview.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftAddCashflowTitleImageV3Binding
import app.post.android.shift.cashflow.preview.ShiftPreviewCashFlowLabelImageItemViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftPreviewCashflowLabelImageListItem(
    var viewModel: ShiftPreviewCashFlowLabelImageItemViewModel,
) : AbstractBindingItem<ListItemShiftAddCashflowTitleImageV3Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel)
    }

    override val type: Int
        get() = hashCode()

    /**
     * Like the other full-span rows, this needs staggered grid layout params for the cast to
     * succeed.
     */
    override fun bindView(
        binding: ListItemShiftAddCashflowTitleImageV3Binding,
        payloads: List<Any>,
    ) {
        (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        binding.tvTitle.setText(viewModel.label)
        // The optional tag and the description from the add layout are hidden on each bind,
        // leaving only the title.
        binding.tvOptional.gone()
        binding.tvDesc.gone()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemShiftAddCashflowTitleImageV3Binding {
        return ListItemShiftAddCashflowTitleImageV3Binding.inflate(inflater, parent, false)
    }
}
