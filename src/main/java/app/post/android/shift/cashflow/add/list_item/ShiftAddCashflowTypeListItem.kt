/*
 * Shows a cash-out and cash-in radio pair across the full grid width, driven by the view model's
 * list of CashflowTypeEntity. bindView maps the first entry to the outcome button and the last
 * entry to the income button. It reports a newly checked entry to the Listener. Only the whole
 * list is compared for diffing.
 */
package app.post.android.shift.cashflow.add.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftAddCashflowTypeV3Binding
import app.post.android.shift.cashflow.add.ShiftAddCashflowTypeItemViewModel
import app.post.android.shift.cashflow.add.entity.CashflowTypeEntity
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftAddCashflowTypeListItem(
  var viewModel: ShiftAddCashflowTypeItemViewModel,
  val listener: Listener
) : AbstractBindingItem<ListItemShiftAddCashflowTypeV3Binding>(), DiffableListItemType {
  override fun itemIdentifier(): Any {
    return viewModel.hashCode()
  }

  override fun comparableContents(): List<Any> {
    return listOf(viewModel.list)
  }

  override val type: Int
    get() = hashCode()

  override fun bindView(binding: ListItemShiftAddCashflowTypeV3Binding, payloads: List<Any>) {
    (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
    // An empty list leaves both buttons unchecked. A one-entry list drives both buttons from that
    // same entry.
    binding.rbOutcome.isChecked = viewModel.list.firstOrNull()?.isSelected ?: false
    binding.rbIncome.isChecked = viewModel.list.lastOrNull()?.isSelected ?: false
    // name is a string resource id; the R.string labels apply when the list is empty.
    binding.rbOutcome.setText(
      viewModel.list.firstOrNull()?.name ?: R.string.label_cash_out
    )
    binding.rbIncome.setText(
      viewModel.list.lastOrNull()?.name ?: R.string.label_cash_in
    )
    // This listener is attached after the checked states above, so those initial states are not
    // reported through it. Only checks (b true) are reported, never unchecks.
    binding.rbOutcome.setOnCheckedChangeListener { compoundButton, b ->
      if (b) {
        viewModel.list.firstOrNull()?.let { listener.onChangeRadioButton(it) }
      }
    }
    binding.rbIncome.setOnCheckedChangeListener { compoundButton, b ->
      if (b) {
        viewModel.list.lastOrNull()?.let { listener.onChangeRadioButton(it) }
      }
    }
  }

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemShiftAddCashflowTypeV3Binding {
    return ListItemShiftAddCashflowTypeV3Binding.inflate(inflater, parent, false)
  }

  interface Listener {
    fun onChangeRadioButton(data: CashflowTypeEntity)
  }
}
