/*
 * Shows one picked image as a thumbnail tile with a close button in a staggered-grid list, and
 * reports its removal to a Listener. FastAdapter inflates the layout through createBinding and
 * fills it through bindView, while identity follows the view model's hashCode.
 */
package app.post.android.shift.cashflow.edit.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftAddCashflowImageV3Binding
import app.post.android.shift.cashflow.edit.ShiftEditCashFlowImageItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class ShiftEditCashflowImageListItem(
    val viewModel: ShiftEditCashFlowImageItemViewModel,
    val listener: Listener,
) : AbstractBindingItem<ListItemShiftAddCashflowImageV3Binding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any =
        viewModel.hashCode()

    /**
     * Only the image is listed, so changes to other view model fields do not count as changed
     * contents.
     */
    override fun comparableContents(): List<Any> =
        listOf(
            viewModel.image,
        )

    /**
     * The cast only succeeds when the parent RecyclerView uses a StaggeredGridLayoutManager, and
     * the tile is kept to a single column.
     */
    override fun bindView(
        binding: ListItemShiftAddCashflowImageV3Binding,
        payloads: List<Any>
    ) {

        (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = false

        binding.ivThumb.setImageUri(viewModel.image)

        binding.ivClose.setOnSingleClickListener {
            // Sends the view model's id rather than an adapter position.
            listener.onRemoveImage(viewModel.id)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftAddCashflowImageV3Binding {
        return ListItemShiftAddCashflowImageV3Binding.inflate(inflater, parent, false)
    }

    interface Listener {
        fun onRemoveImage(id: String)
    }
}
