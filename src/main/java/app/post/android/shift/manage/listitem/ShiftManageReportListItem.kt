/*
 * Binds the report row's four checkboxes for product detail, payment detail, actual income and
 * system income from the view model, and forwards each user change to the matching listener
 * method. As in the auto row, the item does not update its view model itself, and the listeners
 * are detached while the state is set.
 */
package app.post.android.shift.manage.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftManageReportV3Binding
import app.post.android.shift.manage.ShiftManageReportItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftManageReportListItem(
    var viewModel: ShiftManageReportItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemShiftManageReportV3Binding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemShiftManageReportV3Binding, payloads: List<Any>) {
        // Clearing all four listeners first means setting isChecked on a reused view does not call
        // the listener with stale values.
        listOf(binding.cbProduct, binding.cbPayment, binding.cbActual, binding.cbSystem).forEach { it.setOnCheckedChangeListener(null) }
        binding.cbProduct.isChecked = viewModel.isProductDetailChecked
        binding.cbPayment.isChecked = viewModel.isPaymentDetailChecked
        binding.cbActual.isChecked = viewModel.isActualIncomeChecked
        binding.cbSystem.isChecked = viewModel.isSystemIncomeChecked

        // Each checkbox maps to exactly one listener method, with the new checked state passed on
        // unchanged.
        binding.cbProduct.setOnCheckedChangeListener{ _, isChecked ->
            listener.enableProductDetail(isChecked)
        }
        binding.cbPayment.setOnCheckedChangeListener{ _, isChecked ->
            listener.enablePaymentDetail(isChecked)
        }
        binding.cbActual.setOnCheckedChangeListener{ _, isChecked ->
            listener.enableActualIncome(isChecked)
        }
        binding.cbSystem.setOnCheckedChangeListener{ _, isChecked ->
            listener.enableSystemIncome(isChecked)
        }
    }

    /**
     * Only the actual-income flag is given as identity, so rows differing only in the other three
     * flags share the same identifier.
     */
    override fun itemIdentifier(): Any = viewModel.isActualIncomeChecked

    override fun comparableContents(): List<Any> {
        // No contents are listed, so there is nothing beyond the identifier for comparison.
        return listOf()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemShiftManageReportV3Binding {
        return ListItemShiftManageReportV3Binding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun enableProductDetail(isEnable: Boolean)
        fun enablePaymentDetail(isEnable: Boolean)
        fun enableActualIncome(isEnable: Boolean)
        fun enableSystemIncome(isEnable: Boolean)
    }
}
