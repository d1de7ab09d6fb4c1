/*
 * Shows the filter entities in a bottom sheet that opens fully expanded and reports a choice to
 * the listener. A row tap marks only the tapped entity as checked, changing the shared entity
 * objects in place. It then passes that entity to the listener and dismisses. The close icon
 * passes whichever entity is already checked, or null if none is, and also dismisses.
 */
package app.post.android.order_history.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.post.android.databinding.ViewTransactionFilterDialogBinding
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.ext.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OrderHistoryFilterBottomSheet(
    private val entities: List<OrderHistoryFilterEntity>,
    private val eventListener: EventListener
): PostBottomSheetFragment<ViewTransactionFilterDialogBinding>(ViewTransactionFilterDialogBinding::inflate) {

    /**
     * Lazy, so the adapter is first built when onViewCreated wires it to the list.
     */
    private val adapter: OrderHistoryFilterAdapter by lazy { OrderHistoryFilterAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.list = entities
        binding.rvFilter.adapter = adapter
        // The data-class equality checks id, name and isChecked, so the tapped entity ends up as
        // the single checked one.
        adapter.onClick = { entity ->
            this.entities.map { it.isChecked = it == entity }
            eventListener.onClicked(this.entities.firstOrNull { it.isChecked })
            dismiss()
        }
        binding.ivClose.setOnSingleClickListener {
            eventListener.onClicked(entities.firstOrNull { it.isChecked })
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Starting in STATE_EXPANDED shows the whole list at once instead of the collapsed peek
        // height.
        return BottomSheetDialog(requireContext(), theme)
            .apply { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    interface EventListener{ fun onClicked(entity: OrderHistoryFilterEntity?) }
    companion object { val TAG = OrderHistoryFilterBottomSheet::class.java.simpleName }
}
