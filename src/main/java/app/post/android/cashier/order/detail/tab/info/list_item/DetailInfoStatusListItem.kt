/*
 * Binds one order status entry: icon, status text and date-time are always written, while amount
 * and estimated time appear only when non-empty.
 */
package app.post.android.cashier.order.detail.tab.info.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.info.InfoStatusItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderHistoryDetailOngoingBinding
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

/**
 * Status row. The status is the identity, and amount, dateTime, icon and estTime are the compared contents.
 */
class DetailInfoStatusListItem(
    private val viewModel: InfoStatusItemViewModel
) : AbstractBindingItem<ListItemOrderHistoryDetailOngoingBinding>(), DiffableListItemType {

    /**
     * Rows for the same status but different amounts or times share one identifier.
     */
    override fun itemIdentifier(): Any = viewModel.status

    override fun comparableContents(): List<Any> = listOf(
        viewModel.status, viewModel.amount, viewModel.dateTime, viewModel.icon, viewModel.estTime
    )

    override val type: Int get() = hashCode()

    override fun bindView(
        binding: ListItemOrderHistoryDetailOngoingBinding,
        payloads: List<Any>
    ) {
        binding.ivIcon.setImageSrc(viewModel.icon)
        binding.tvStatus.setText(viewModel.status)
        binding.tvDatetime.text = viewModel.dateTime
        // Both branches set visibility because bound views are reused. Without gone(), an empty
        // amount would leave the previous row's amount showing.
        if (viewModel.amount.isNotEmpty()) {
            binding.tvAmount.visible()
            binding.tvAmount.text = viewModel.amount
        } else {
            binding.tvAmount.gone()
        }

        // The same rule applies to estTime. gone() also removes the view from layout, so an empty
        // estTime beside a filled amount leaves no blank gap.
        if (viewModel.estTime.isNotEmpty()) {
            binding.tvEstTime.visible()
            binding.tvEstTime.text = viewModel.estTime
        } else {
            binding.tvEstTime.gone()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderHistoryDetailOngoingBinding =
        ListItemOrderHistoryDetailOngoingBinding.inflate(inflater, parent, false)
}
