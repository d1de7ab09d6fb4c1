/*
 * Renders an operator and date-time pair as one list row. The operator is the identifier and both
 * fields are compared contents, so two rows with the same operator differ only in their contents.
 */
package app.post.android.cashier.order.detail.tab.info.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.info.InfoItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailInfoBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailInfoListItem(
    private val viewModel: InfoItemViewModel
) : AbstractBindingItem<ListItemOrderDetailInfoBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.operator

    override fun comparableContents(): List<Any> = listOf(
        viewModel.operator, viewModel.dateTime
    )

    override val type: Int get() = hashCode()

    /**
     * Payloads are ignored, so each bind rewrites both text views in full.
     */
    override fun bindView(binding: ListItemOrderDetailInfoBinding, payloads: List<Any>) {
        binding.tvOperator.text = viewModel.operator
        binding.tvDatetime.text = viewModel.dateTime
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailInfoBinding =
        ListItemOrderDetailInfoBinding.inflate(inflater, parent, false)
}
