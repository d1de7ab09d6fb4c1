/*
 * Shows an ongoing shift's sales total as a list row whose detail area opens that shift only when
 * isActiveDetail is true. bindView first puts the row into its active state: amount, detail label,
 * enabled label and visible arrow. It then overrides that state with grey text, a no-sales label,
 * a disabled label and a hidden arrow when detail is inactive. Clicks report the view model's id
 * to the Listener.
 */
package app.post.android.shift.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCashierSalesShiftOngoingV3Binding
import app.post.android.shift.ShiftCashierSalesItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.rupiahText

class ShiftCashierSalesListItem(
    var viewModel: ShiftCashierSalesItemViewModel,
    val listener: Listener,
) : AbstractBindingItem<ListItemCashierSalesShiftOngoingV3Binding>(), DiffableListItemType {

    interface Listener {
        fun onClick(shiftID: String)
    }

    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * A change in any of the three values counts as changed contents, including isLoading, which
     * bindView does not read.
     */
    override fun comparableContents(): List<Any?> {
        return listOf(
            viewModel.totalSales,
            viewModel.isLoading,
            viewModel.isActiveDetail,
        )
    }

    // Each item instance uses its own view type.
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListItemCashierSalesShiftOngoingV3Binding,
        payloads: List<Any>,
    ) {
        // The handler is always installed and checks isActiveDetail when the click happens,
        // reading the current viewModel. An inactive row ignores clicks, and replacing viewModel
        // changes the outcome without rebinding.
        binding.clDetail.setOnSingleClickListener {
            if (viewModel.isActiveDetail) listener.onClick(viewModel.id)
        }

        // The active defaults are set on every bind so that a binding last used for an inactive
        // row gets its label, enabled state and arrow back.
        binding.tvSales.text = viewModel.totalSales.rupiahText()
        binding.tvLabelSales.text = binding.root.context.getString(R.string.label_detail_sales)
        binding.tvLabelSales.isEnabled = true
        binding.ivArrow.visible()

        // Only the inactive case sets colors; the active path leaves text colors as they already
        // are.
        if (!viewModel.isActiveDetail) {
            binding.tvSales.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black12))
            binding.tvLabelSales.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black12))
            binding.tvLabelSales.text = binding.root.context.getString(R.string.label_there_is_no_sales)
            binding.tvLabelSales.isEnabled = false
            binding.ivArrow.gone()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCashierSalesShiftOngoingV3Binding {
        return ListItemCashierSalesShiftOngoingV3Binding.inflate(inflater, parent, false)
    }
}
