/*
 * Shows a title and description header in the same staggered-grid list as the image tiles,
 * stretched across every column. FastAdapter inflates it through createBinding and fills it
 * through bindView; it takes no listener and handles no clicks.
 */
package app.post.android.shift.cashflow.edit.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftAddCashflowTitleImageV3Binding
import app.post.android.shift.cashflow.edit.ShiftEditCashFlowLabelImageItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftEditCashflowLabelImageListItem(
    var viewModel: ShiftEditCashFlowLabelImageItemViewModel,
) : AbstractBindingItem<ListItemShiftAddCashflowTitleImageV3Binding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any =
        viewModel.hashCode()

    /**
     * Compares the whole view model, so any change to its equality counts as a content change. The
     * image tile, by contrast, compares only its image.
     */
    override fun comparableContents(): List<Any> =
        listOf(
            viewModel,
        )

    /**
     * Uses the same StaggeredGridLayoutManager cast as the image tile, but full span gives the
     * header a row of its own.
     */
    override fun bindView(
        binding: ListItemShiftAddCashflowTitleImageV3Binding,
        payloads: List<Any>
    ) {
        (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true

        binding.tvTitle.setText(viewModel.title)
        binding.tvDesc.setText(viewModel.desc)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftAddCashflowTitleImageV3Binding {
        return ListItemShiftAddCashflowTitleImageV3Binding.inflate(
            inflater,
            parent,
            false
        )
    }
}
