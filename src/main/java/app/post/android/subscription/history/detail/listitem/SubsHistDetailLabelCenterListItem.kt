/*
 * Shows a centred title with a description line, both taken from the view model on bind. The title
 * is the identifier. The title and the description together form the compared contents, so a new
 * description under the same title counts as updated contents of the same item rather than a new
 * item.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailLabelTitleCenterBinding
import app.post.android.subscription.history.detail.SubsHistDetailLabelCenterItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class SubsHistDetailLabelCenterListItem(
    val viewModel: SubsHistDetailLabelCenterItemViewModel,
) : AbstractBindingItem<ListItemSubsHistDetailLabelTitleCenterBinding>(), DiffableListItemType {

    /** Identifier using provided title. */
    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    /** Any change in these contents triggers the item to be re-bound. */
    override fun comparableContents(): List<Any?> {
        // Example: if the title stays the same and desc changes, the identifiers are equal but
        // these lists differ, so the row is rebound with the new text.
        return listOf(viewModel.title, viewModel.desc)
    }

    /** Could be used to separate different rendering (layout) items. */
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailLabelTitleCenterBinding {
        return ListItemSubsHistDetailLabelTitleCenterBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ListItemSubsHistDetailLabelTitleCenterBinding,
        payloads: List<Any>
    ) = with(binding) {

        tvTitle.text = viewModel.title
        tvDate.text = viewModel.desc

    }
}
