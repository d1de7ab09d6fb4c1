/*
 * Shows an ongoing shift's header: employee name, shift start, outlet name and the active-order
 * text. It also has an end-shift button that calls the Listener. An empty active-order string is
 * treated as still loading, so a loading overlay with animation covers the row until that text
 * arrives.
 */
package app.post.android.shift.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemInformationShiftOngoingV3Binding
import app.post.android.shift.ShiftInformationItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.loadingAnimation
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftInformationListItem(
    var viewModel: ShiftInformationItemViewModel,
    val listener: Listener,
) : AbstractBindingItem<ListItemInformationShiftOngoingV3Binding>(), DiffableListItemType {

    interface Listener {
        fun onEndShift()
    }

    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * Any of these four strings changing counts as changed contents.
     */
    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.empName, viewModel.outletName, viewModel.startShift, viewModel.activeOrder)
    }

    // Each item instance uses its own view type.
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListItemInformationShiftOngoingV3Binding,
        payloads: List<Any>,
    ) {
        // The name is prefixed with " - ", so "Budi" shows as " - Budi".
        binding.tvName.text = " - ${viewModel.empName}"
        binding.tvStartShift.text = viewModel.startShift
        binding.tvOutletName.text = viewModel.outletName
        binding.tvSavedOrder.text = viewModel.activeOrder

        // This emptiness check is the only loading signal. Once activeOrder holds any text, even
        // "0", the overlay is hidden.
        if (viewModel.activeOrder.isEmpty()) {
            binding.flLoading.visible()
            binding.content.root.loadingAnimation()
        } else binding.flLoading.gone()

        // The click handler is set on every bind and calls the Listener with no arguments.
        binding.btnEndShift.setOnSingleClickListener {
            listener.onEndShift()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemInformationShiftOngoingV3Binding {
        return ListItemInformationShiftOngoingV3Binding.inflate(inflater, parent, false)
    }
}
