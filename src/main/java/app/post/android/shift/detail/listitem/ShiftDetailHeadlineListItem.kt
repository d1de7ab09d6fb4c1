/*
 * Fills the top summary card of a shift detail screen with the outlet name, address and phone,
 * then labelled fields for cashiers, device, start time and product counts. Labels come from
 * string resources through the root view's context, and values come from the headline view model.
 * The outlet name is both the diff identifier and the only compared content.
 */
package app.post.android.shift.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftDetailHeadlineV3Binding
import app.post.android.shift.detail.ShiftDetailHeadlineViewModel
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftDetailHeadlineListItem(
    var viewModel: ShiftDetailHeadlineViewModel
) : AbstractBindingItem<ListItemShiftDetailHeadlineV3Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.outletName

    override fun comparableContents(): List<Any> {
        val list = mutableListOf<Any>()
        list.add(viewModel.outletName)
        return list
    }

    override val type: Int
        get() = this.hashCode()

    override fun bindView(
        binding: ListItemShiftDetailHeadlineV3Binding,
        payloads: List<Any>
    ) = with(binding) {
        tvOutletName.text = viewModel.outletName

        // Check Outlet address
        if (viewModel.outletAddress.isNotEmpty()) tvOutletAddress.visible()
        tvOutletAddress.text = viewModel.outletAddress

        // Check Outlet Phone
        if (viewModel.outletPhone.isNotEmpty()) tvOutletPhone.visible()
        tvOutletPhone.text = viewModel.outletPhone

        // Cashier
        tvCashier.text = root.context.getString(R.string.label_headline_shift_detail_cashier)
        // Employees are de-duplicated by id before their names are joined. For example, ids 1, 2,
        // 1 with names A, B, A give "A, B", and an empty list gives an empty string.
        tvCashierField.text = viewModel.employees.distinctBy {
            it.id
        }.map {
            it.name
        }.joinToString(separator = ", ")

        // Device
        tvDevice.text = root.context.getString(R.string.label_headline_shift_detail_device)
        tvDeviceField.text = viewModel.deviceName

        // Started
        tvStarted.text = root.context.getString(R.string.label_headline_shift_detail_started)
        tvStartedField.text = viewModel.startedAt

        // Sold
        tvSold.text = root.context.getString(R.string.label_headline_shift_detail_sold)
        // String templates turn the counts into text, so setText never takes them as resource ids.
        tvSoldField.text = "${viewModel.totalProductSold}"

        tvRefund.text = root.context.getString(R.string.label_headline_shift_detail_refund)
        tvRefundField.text = "${viewModel.totalProductRefund}"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftDetailHeadlineV3Binding =
        ListItemShiftDetailHeadlineV3Binding.inflate(inflater, parent, false)
}
