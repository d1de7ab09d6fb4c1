/*
 * A grid tile for the add-favorite action. It takes a single column of a staggered grid and calls
 * onClick with an empty string when tapped. The entity is used only to build the item's
 * identifier.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderFavoriteAddBinding
import app.post.data.manage_product.product.model.ProductModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class AddProductGridFavoriteListItem(
    var entity: ProductModel,
    var onClick: ((String) -> Unit)? = null
) : AbstractBindingItem<ViewHolderFavoriteAddBinding>(),
    DiffableListItemType {

    /**
     * Identity is the id and name joined by a space, e.g. id 7 and name "Tea" give "7 Tea".
     */
    override fun itemIdentifier(): Any = "${entity.id} ${entity.name}"

    /**
     * Returns no contents, so two items with the same identifier have no fields here that could
     * differ.
     */
    override fun comparableContents(): List<Any> = emptyList()

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderFavoriteAddBinding, payloads: List<Any>) {
        // The cast needs the list to use StaggeredGridLayoutManager; any other layout manager
        // throws ClassCastException here.
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = false
        binding.root.setOnSingleClickListener {
            onClick?.invoke("")
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderFavoriteAddBinding
        = ViewHolderFavoriteAddBinding.inflate(inflater, parent, false)


}
