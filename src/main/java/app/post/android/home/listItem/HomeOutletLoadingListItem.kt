/*
 * A FastAdapter binding item that shows an animated loading placeholder in the home list. It
 * inflates the loading-menu layout, starts the loading animation when bound, and reports its
 * identity and contents for list diffing.
 */
package app.post.android.home.listItem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingMenuBinding
import app.post.android.home.HomeOutletLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class HomeOutletLoadingListItem(
    private val viewModel: HomeOutletLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingMenuBinding>(), DiffableListItemType {

    /**
     * The diff identity is viewModel.show and nothing else.
     */
    override fun itemIdentifier(): Any {
        return viewModel.show
    }

    /**
     * No fields are compared, so the contents never differ between instances.
     */
    override fun comparableContents(): List<Any> {
        return listOf()
    }

    /**
     * The identity hash gives most instances their own view type, so their views are not shared.
     */
    override val type: Int
        get() = this.hashCode()

    override fun bindView(binding: ListitemLoadingMenuBinding, payloads: List<Any>) {
        // Payloads are ignored, so the animation restarts on every bind.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingMenuBinding {
        return ListitemLoadingMenuBinding.inflate(inflater, parent, false)
    }
}
