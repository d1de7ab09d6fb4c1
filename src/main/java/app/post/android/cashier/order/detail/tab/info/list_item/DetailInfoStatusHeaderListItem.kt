/*
 * Shows a status section header whose label is a string resource id held by the view model. That
 * id is both the identifier and the only compared content, so the label text is resolved only at
 * bind time.
 */
package app.post.android.cashier.order.detail.tab.info.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.info.InfoStatusHeaderItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderHistoryOngoingBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailInfoStatusHeaderListItem(
    private val viewModel: InfoStatusHeaderItemViewModel,
) : AbstractBindingItem<ListItemOrderHistoryOngoingBinding>(),
    DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any> = listOf(
        viewModel.title
    )

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemOrderHistoryOngoingBinding, payloads: List<Any>) {
        // The resource is looked up through the row's own context, so the label follows that
        // context's locale and configuration.
        binding.tvLabel.text = binding.root.context.getString(viewModel.title)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderHistoryOngoingBinding =
        ListItemOrderHistoryOngoingBinding.inflate(inflater, parent, false)
}
