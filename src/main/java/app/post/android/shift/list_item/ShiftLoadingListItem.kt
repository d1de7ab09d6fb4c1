/*
 * Shows a loading placeholder row that only starts a loading animation on its content when bound.
 * Identity and compared contents both come from the view model's isLoading flag alone.
 */
package app.post.android.shift.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.shift.ShiftLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftLoadingListItem(
    val viewModel: ShiftLoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * A Boolean is used as identity, so there can be at most two distinct identities. Any two
     * loading items with the same isLoading value count as the same item.
     */
    override fun itemIdentifier(): Any = viewModel.isLoading

    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.isLoading)
    }

    // Each item instance uses its own view type.
    override val type: Int
        get() = hashCode()

    /**
     * No view model data is written; binding only starts the animation on the included content
     * view.
     */
    override fun bindView(
        binding: ListitemLoadingDefaultListBinding,
        payloads: List<Any>,
    ) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListitemLoadingDefaultListBinding {
        // false leaves attaching the inflated view to the list.
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
