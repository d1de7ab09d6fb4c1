/*
 * Shows an animated loading placeholder row in the outlet list. It takes no listener, and binding
 * only starts the animation on the layout's content view.
 */
package app.post.android.manage_shop.outlet.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_shop.outlet.OutletLoadingItemViewModel
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OutletLoadingListItem(
    private val viewModel: OutletLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Identity comes from the view model's hashCode, so diffing treats a new view model as the
     * same item only when their hash codes match.
     */
    override fun itemIdentifier() = viewModel.hashCode()

    /**
     * Only the isLoading flag is compared to decide whether the row's contents changed.
     */
    override fun comparableContents() = listOf(viewModel.isLoading)

    override val type: Int
        get() = this.hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation is started each time the row is bound, including when a recycled view is
        // reused.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
}
