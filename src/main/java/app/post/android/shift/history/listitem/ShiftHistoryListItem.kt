/*
 * Binds one shift's summary into a history row and forwards taps to an EventListener. Diffing uses
 * shiftId as identity and the shown fields as content. bindView then formats the device, the
 * distinct operators, the UTC start and end times, the system and actual income and their
 * difference. It reads the current viewModel on each bind, so assigning a new viewModel before a
 * rebind changes what is shown.
 */
package app.post.android.shift.history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftHistoryV3Binding
import app.post.android.shift.extension.endedShiftEmployee
import app.post.android.shift.extension.shiftStatusWithColor
import app.post.android.shift.extension.startedShiftEmployee
import app.post.android.shift.history.ShiftHistoryItemViewModel
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.rupiahTextDefaultDash
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis

/**
 * One finished or running shift. Only shiftId is identity; the shown fields are the content, so a
 * row with the same shiftId but new amounts or operators is rebound.
 */
class ShiftHistoryListItem(
    var viewModel: ShiftHistoryItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemShiftHistoryV3Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.shiftId
    }

    override fun comparableContents(): List<Any> {
        // Nullable fields are turned into strings, so a missing value compares as the text "null"
        // and the list still fits List<Any>. For example, endedAt going from null to a timestamp
        // changes the content.
        return listOf(
            viewModel.shiftId,
            viewModel.deviceName.toString(),
            viewModel.operators.toString(),
            viewModel.startedAt.toString(),
            viewModel.endedAt.toString(),
            viewModel.systemIncomeAmount.toString(),
            viewModel.actualIncomeAmount.toString()
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemShiftHistoryV3Binding, payloads: List<Any>) {
        binding.apply {
            tvDeviceName.text = viewModel.deviceName
            // Operators are deduplicated by id before counting: ids [1, 1, 2] give "Operator
            // (2):". The next line lists the first name seen for each id, joined with ", ".
            tvOperatorLabel.text = "Operator (${viewModel.operators.distinctBy { it.id }.size}):"
            tvOperator.text = viewModel.operators.distinctBy { it.id }
                .map { it.name }
                .joinToString()
            // The timestamp is parsed as UTC with the ISO pattern ending in 'Z' into millis, then
            // reformatted with the day, month, year and time pattern.
            tvStartDate.text = viewModel.startedAt.toMillis(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                DATE_TIME.TIMEZONE_UTC
            ).toDateString("dd MMM yyyy (HH:mm)")
            tvStartCashier.text = viewModel.operators.startedShiftEmployee()
            tvEndDate.text = viewModel.endedAt.toMillis(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                DATE_TIME.TIMEZONE_UTC
            ).toDateString("dd MMM yyyy (HH:mm)").orDash()
            tvEndCashier.text = viewModel.operators.endedShiftEmployee()
            tvReceiveSystem.text = viewModel.systemIncomeAmount.rupiahTextDefaultDash()
            tvReceiveActual.text = viewModel.actualIncomeAmount.rupiahTextDefaultDash()
            // shiftStatusWithColor returns a pair: first is the difference text, and second is the
            // color resource applied to it.
            val diff = shiftStatusWithColor(
                viewModel.systemIncomeAmount,
                viewModel.actualIncomeAmount
            )
            tvDifference.text = diff.first
            tvDifference.setColorRes(diff.second)
            // The click listener is set again on each bind, so it reports the viewModel bound at
            // that time.
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftHistoryV3Binding {
        return ListItemShiftHistoryV3Binding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(item: ShiftHistoryItemViewModel)
    }
}
