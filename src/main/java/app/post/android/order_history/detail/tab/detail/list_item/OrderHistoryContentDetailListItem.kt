/*
 * Renders one history entry row that shows an operator and a date-time. The binding is inflated
 * once per view holder, and bindView fills both text fields from the view model each time the row
 * is bound.
 */
package app.post.android.order_history.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailInfoBinding
import app.post.android.order_history.detail.tab.detail.InfoHistoryItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class OrderHistoryContentDetailListItem(
    private val viewModel: InfoHistoryItemViewModel
) : AbstractBindingItem<ListItemOrderDetailInfoBinding>(), DiffableListItemType {

    /**
     * The operator text is the identity, so two entries with the same operator share one
     * identifier even when their times differ.
     */
    override fun itemIdentifier(): Any = viewModel.operator

    override fun comparableContents(): List<Any> = listOf(viewModel.operator, viewModel.dateTime)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemOrderDetailInfoBinding, payloads: List<Any>) {
        binding.run {
           tvOperator.text = viewModel.operator
           tvDatetime.text = viewModel.dateTime
        }
    }

    /**
     * Inflated with attachToParent false, since RecyclerView attaches the row view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemOrderDetailInfoBinding =
        ListItemOrderDetailInfoBinding.inflate(inflater, parent, false)

}
