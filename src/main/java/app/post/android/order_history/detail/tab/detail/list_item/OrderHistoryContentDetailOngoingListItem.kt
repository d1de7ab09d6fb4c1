/*
 * Renders one step of an ongoing order: an icon, a status, a time, and an optional amount and
 * estimated time. bindView refreshes every field on each bind and shows or hides the two optional
 * views depending on whether their strings are empty. comparableContents lists all five view model
 * fields, so a change in any of them counts as changed content.
 */
package app.post.android.order_history.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderHistoryDetailOngoingBinding
import app.post.android.order_history.detail.tab.detail.OngoingHistoryDetailItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

internal class OrderHistoryContentDetailOngoingListItem(
    private val viewModel: OngoingHistoryDetailItemViewModel
) : AbstractBindingItem<ListItemOrderHistoryDetailOngoingBinding>(), DiffableListItemType {

    /**
     * Status alone is the identity, so entries with an equal status share an identifier.
     */
    override fun itemIdentifier(): Any = viewModel.status

    override fun comparableContents(): List<Any> = listOf(viewModel.status, viewModel.amount, viewModel.dateTime, viewModel.icon, viewModel.estTime)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemOrderHistoryDetailOngoingBinding, payloads: List<Any>) {
        binding.run {
            ivIcon.setImageSrc(viewModel.icon)
            tvStatus.setText(viewModel.status)
            tvDatetime.text = viewModel.dateTime
            // Both branches set visibility because a recycled view keeps the state of its previous
            // item. For example, an amount of "" calls gone(), while "12.50" calls visible() and
            // then sets that text.
            when {
                viewModel.amount.isNotEmpty() -> {
                    tvAmount.visible()
                    tvAmount.text = viewModel.amount
                }
                else -> tvAmount.gone()
            }

            when {
                // The estimated time follows the same rule: an empty string hides the view, and
                // any other value shows it.
                viewModel.estTime.isNotEmpty() -> {
                    tvEstTime.visible()
                    tvEstTime.text = viewModel.estTime
                }
                else -> tvEstTime.gone()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemOrderHistoryDetailOngoingBinding =
        ListItemOrderHistoryDetailOngoingBinding.inflate(inflater, parent, false)

}
