/*
 * Shows a single title row with the title text from its view model. The title is both the
 * identifier and the only compared content. Two label rows with the same title return equal
 * identifiers, and any change to the title gives a different identifier.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailLabelTitleBinding
import app.post.android.subscription.history.detail.SubsHistDetailLabelItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class SubsHistDetailLabelListItem(
    val viewModel: SubsHistDetailLabelItemViewModel,
) : AbstractBindingItem<ListItemSubsHistDetailLabelTitleBinding>(), DiffableListItemType {

    /** Identifier using provided title. */
    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    /** Any change in these contents triggers the item to be re-bound. */
    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.title)
    }

    /** Could be used to separate different rendering (layout) items. */
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailLabelTitleBinding {
        return ListItemSubsHistDetailLabelTitleBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ListItemSubsHistDetailLabelTitleBinding,
        payloads: List<Any>
    ) = with(binding) {

        // Overwritten on every bind, so a reused view never keeps an earlier item's title.
        tvTitle.text = viewModel.title

    }
}
