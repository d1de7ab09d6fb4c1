/*
 * Draws the add-image tile in a staggered grid list. bindView limits the tile to one span, shows
 * the view model's title and passes taps to the Listener's onClickAdd, which the host supplies.
 * Content diffing looks only at the title.
 */
package app.post.android.shift.cashflow.add.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftAddCashflowAddImageV3Binding
import app.post.android.shift.cashflow.add.ShiftAddCashflowAddImageItemViewModel
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftAddCashflowAddImageListItem(
    var viewModel: ShiftAddCashflowAddImageItemViewModel,
    val listener: Listener,
) : AbstractBindingItem<ListItemShiftAddCashflowAddImageV3Binding>(), DiffableListItemType {

    /**
     * Identity comes from the view model's hashCode, so it is only as stable as that hashCode.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> = listOf(viewModel.title)

    /**
     * Returns this item object's own hashCode as the view type.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemShiftAddCashflowAddImageV3Binding, payloads: List<Any>) {
        // The cast assumes the list uses a StaggeredGridLayoutManager and throws with any other
        // layout manager.
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = false
        binding.tvTitle.setText(viewModel.title)
        // Uses a single-click listener, so a fast repeat tap is meant to register as one add
        // request.
        binding.root.setOnSingleClickListener {
            listener.onClickAdd()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemShiftAddCashflowAddImageV3Binding {
        return ListItemShiftAddCashflowAddImageV3Binding.inflate(inflater, parent, false)
    }

    interface Listener {
        fun onClickAdd()
    }
}
