/*
 * Declares the catalog's footer row, inflating its layout and giving the diffing interface an
 * identity, a view type and an empty list of contents; nothing from the view model is bound here.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.catalog.CatalogFooterItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCatalogFooterBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CatalogFooterListItem(
    var viewModel: CatalogFooterItemViewModel,
) : AbstractBindingItem<ListItemCatalogFooterBinding>(), DiffableListItemType {

    /**
     * The view model's show value is the identity, so footers with equal show values match.
     */
    override fun itemIdentifier(): Any {
        return viewModel.show
    }

    override val type: Int get() {
        return hashCode()
    }


    override fun comparableContents(): List<Any> {
        return listOf()
    }


    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCatalogFooterBinding {
        return ListItemCatalogFooterBinding.inflate(inflater, parent, false)
    }

}
