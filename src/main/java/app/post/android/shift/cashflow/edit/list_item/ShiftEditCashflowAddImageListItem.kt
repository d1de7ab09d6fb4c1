/*
 * Renders the add-image row of a staggered grid list. The row shows a label taken from its row
 * model and passes taps on to a listener. FastAdapter inflates the view through createBinding,
 * then bindView sets the column span, the text and the click handler each time the row is bound.
 * For diffing, the row's identity comes from the row model's hash and its compared contents from
 * the title alone.
 */
package app.post.android.shift.cashflow.edit.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftAddCashflowAddImageV3Binding
import app.post.android.shift.cashflow.edit.ShiftEditCashflowAddImageItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftEditCashflowAddImageListItem(
    var viewModel: ShiftEditCashflowAddImageItemViewModel,
    val listener: Listener
) : AbstractBindingItem<ListItemShiftAddCashflowAddImageV3Binding>(),
    DiffableListItemType {

    override fun bindView(
        binding: ListItemShiftAddCashflowAddImageV3Binding,
        payloads: List<Any>
    ) {
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // This row takes a single column, unlike the content, date and delete rows, which span the
        // full width.
        layoutParams.isFullSpan = false

        binding.tvTitle.setText(viewModel.title)
        binding.root.setOnSingleClickListener {
            listener.onClickAdd()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftAddCashflowAddImageV3Binding {
        return ListItemShiftAddCashflowAddImageV3Binding.inflate(inflater, parent, false)
    }

    override val type: Int get() = hashCode()

    /**
     * The row model is a data class, so two models with the same title give the same identifier.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.title)
    }

    interface Listener {
        fun onClickAdd()
    }
}
