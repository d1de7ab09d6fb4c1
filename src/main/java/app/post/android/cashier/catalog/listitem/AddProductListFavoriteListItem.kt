/*
 * The full-width row form of the add-favorite item. Unlike the grid tile, it spans every column of
 * a staggered grid. When tapped it calls onClick with an empty string, and the entity serves only
 * to build the identifier.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderFavoriteAddListBinding
import app.post.data.manage_product.product.model.ProductModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class AddProductListFavoriteListItem(
    var entity: ProductModel,
    var onClick: ((String) -> Unit)? = null
) : AbstractBindingItem<ViewHolderFavoriteAddListBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any =
        "${entity.id ?: ""} ${entity.name}"

    override fun comparableContents(): List<Any> = emptyList()

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderFavoriteAddListBinding, payloads: List<Any>) {
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Set on each bind because the layout params belong to the recycled view, not to this
        // item.
        layoutParams.isFullSpan = true
        binding.root.setOnSingleClickListener {
            // The callback gets an empty string rather than any field of the entity.
            onClick?.invoke("")
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderFavoriteAddListBinding
        = ViewHolderFavoriteAddListBinding.inflate(inflater, parent, false)


}
