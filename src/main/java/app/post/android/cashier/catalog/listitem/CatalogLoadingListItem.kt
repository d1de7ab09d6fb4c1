/*
 * Shows a full-width placeholder row that plays a loading animation on its inner content view. Its
 * identity comes from the view model's hashCode(), and its loading flag is the only value offered
 * for content comparison.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.cashier.catalog.CatalogLoadingItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CatalogLoadingListItem(
    private val viewModel: CatalogLoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * The view type is this item's own hashCode() rather than a constant shared by its class.
     */
    override val type: Int get() {
        return hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isLoading
        )
    }

    override fun bindView(
        binding: ListitemLoadingDefaultListBinding,
        payloads: List<Any>,
    ) {
        // Requires StaggeredGridLayoutManager params; full span stretches the placeholder across
        // all columns.
        val param =
            binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        param.isFullSpan = true


        // The animation runs on the root of the included content layout, not on the row itself.
        val item = binding.content
        item.root.loadingAnimation()

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }

}
