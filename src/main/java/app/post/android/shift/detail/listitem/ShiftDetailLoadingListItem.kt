/*
 * Shows a placeholder row with a loading animation. Each time the row is bound, bindView starts
 * loadingAnimation on the included content view. The view model's hash code identifies the row,
 * and its isLoading flag is the only compared content.
 */
package app.post.android.shift.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.shift.detail.ShiftDetailLoadingViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftDetailLoadingListItem(
    var viewModel: ShiftDetailLoadingViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Two loading view models with matching hash codes are treated as the same item.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * Only isLoading is compared, so a row whose flag is unchanged diffs as unchanged and is not
     * rebound for content.
     */
    override fun comparableContents(): List<Any> {
        val list = mutableListOf<Any>()
        list.add(viewModel.isLoading)
        return list
    }

    override val type: Int
        get() = this.hashCode()

    override fun bindView(
        binding: ListitemLoadingDefaultListBinding,
        payloads: List<Any>
    ) = with(binding) {
        val content = binding.content
        // The animation is started on every bind, including when a recycled row is reused.
        content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding =
        ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
}
