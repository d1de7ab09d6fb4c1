/*
 * Shows or hides a separator row according to the view model's show flag. The Boolean flag is both
 * the identifier and the compared content, so any two separators with the same flag return equal
 * identifiers.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailSeparatorBinding
import app.post.android.subscription.history.detail.SubsHistDetailSeparatorItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class SubsHistDetailSeparatorListItem(
    val viewModel: SubsHistDetailSeparatorItemViewModel,
) : AbstractBindingItem<ListItemSubsHistDetailSeparatorBinding>(), DiffableListItemType {

    /** Identifier using provided show flag. */
    override fun itemIdentifier(): Any {
        return viewModel.show
    }

    /** Any change in these contents triggers the item to be re-bound. */
    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.show)
    }

    /** Could be used to separate different rendering (layout) items. */
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailSeparatorBinding {
        return ListItemSubsHistDetailSeparatorBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemSubsHistDetailSeparatorBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // GONE rather than INVISIBLE, so a hidden separator takes no space in the list. The flag
        // is applied on every bind, so a reused view is shown again when the new item's flag is
        // true.
        binding.root.visibility = if (viewModel.show) View.VISIBLE else View.GONE
    }
}
