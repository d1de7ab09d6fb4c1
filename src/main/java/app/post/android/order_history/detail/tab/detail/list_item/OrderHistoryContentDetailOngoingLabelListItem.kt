/*
 * Displays a label row whose text comes from a string resource. The view model holds the resource
 * id, and bindView resolves it through the row's context each time the row is bound.
 */
package app.post.android.order_history.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderHistoryOngoingBinding
import app.post.android.order_history.detail.tab.detail.OngoingHistoryLabelItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class OrderHistoryContentDetailOngoingLabelListItem(
    private val viewModel: OngoingHistoryLabelItemViewModel
) : AbstractBindingItem<ListItemOrderHistoryOngoingBinding>(), DiffableListItemType {

    /**
     * The resource id is both the identity and the only compared content, so rows with the same id
     * count as equal.
     */
    override fun itemIdentifier(): Any = viewModel.label

    override fun comparableContents(): List<Any> = listOf(viewModel.label)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemOrderHistoryOngoingBinding, payloads: List<Any>) {
        binding.run {
            // The text is looked up on every bind, so it reflects the resources of the context at
            // that moment.
            tvLabel.text = binding.root.context.getString(viewModel.label)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemOrderHistoryOngoingBinding =
        ListItemOrderHistoryOngoingBinding.inflate(inflater, parent, false)

}
