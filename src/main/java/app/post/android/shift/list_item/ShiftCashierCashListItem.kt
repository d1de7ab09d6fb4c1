/*
 * Shows an ongoing shift's cash income and outcome as one list row. bindView writes both totals
 * from the view model, greys out any total that is exactly zero, and when both are zero it swaps
 * the detail text for a grey no-activity label with no drawables. The detail click goes to the
 * Listener whatever the totals are.
 */
package app.post.android.shift.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCashierCashShiftOngoingV3Binding
import app.post.android.shift.ShiftCashierCashItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.rupiahText

class ShiftCashierCashListItem(
    var viewModel: ShiftCashierCashItemViewModel,
    val listener: Listener,
) : AbstractBindingItem<ListItemCashierCashShiftOngoingV3Binding>(), DiffableListItemType {

    interface Listener {
        fun onClickDetail()
    }

    /**
     * Identity comes from the view model's hash code, so two view models with equal hash codes
     * count as the same row.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * Only the two totals are offered for content comparison, so a change to any other view model
     * field does not make the row count as changed.
     */
    override fun comparableContents(): List<Any?> {
        return listOf(
            viewModel.totalIncome,
            viewModel.totalOutcome,
        )
    }

    // Each item instance uses its own view type.
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListItemCashierCashShiftOngoingV3Binding,
        payloads: List<Any>,
    ) {
        binding.tvDetail.setOnSingleClickListener {
            listener.onClickDetail()
        }
        binding.tvIncome.text = viewModel.totalIncome.rupiahText()
        binding.tvOutcome.text = viewModel.totalOutcome.rupiahText()

        // The comparison is exact, so any nonzero amount, even 0.01, keeps the layout's default
        // color.
        if (viewModel.totalIncome == 0.0) {
            binding.tvIncome.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black12))
        }

        if (viewModel.totalOutcome == 0.0) {
            binding.tvOutcome.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black12))
        }

        // For example, income 0.0 and outcome 0.0 turns the detail into the no-activity label,
        // while income 0.0 and outcome 5000.0 only greys the income.
        if (viewModel.totalOutcome == 0.0 && viewModel.totalIncome == 0.0) {
            binding.tvDetail.text = binding.root.context.getString(R.string.label_there_is_cashier_no_activity)
            binding.tvDetail.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black12))
            // Passing null for all four clears the left, top, right and bottom drawables of the
            // detail text.
            binding.tvDetail.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCashierCashShiftOngoingV3Binding {
        // Passing false leaves attaching the inflated view to the list, which adds it itself.
        return ListItemCashierCashShiftOngoingV3Binding.inflate(inflater, parent, false)
    }
}
