/*
 * Shows a category heading as a row spanning every column of a staggered grid, identified by its
 * category and offering no contents for comparison.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.cashier.catalog.CategoryItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCatalogCategoryBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CategoryCatalogListItem(
    var viewModel: CategoryItemViewModel,
) : AbstractBindingItem<ListItemCatalogCategoryBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        // Two headings with equal category values count as the same item.
        return viewModel.category
    }

    /**
     * The view type is this item's own hashCode().
     */
    override val type: Int get() {
        return hashCode()
    }


    override fun comparableContents(): List<Any> {
        return listOf()
    }

    override fun bindView(
        binding: ListItemCatalogCategoryBinding,
        payloads: List<Any>,
    ) {
        // The cast needs StaggeredGridLayoutManager params; full span keeps the heading on a line
        // of its own.
        val param =
            binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams

        param.isFullSpan = true

        binding.tvCategory.setText(viewModel.category)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCatalogCategoryBinding {
        return ListItemCatalogCategoryBinding.inflate(inflater, parent, false)
    }

}
