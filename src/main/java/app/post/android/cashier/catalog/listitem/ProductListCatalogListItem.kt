/*
 * Renders a ProductListItemViewModel as a full-width row in a staggered grid, using the name,
 * image, price, stock text and stock color that the view model has already prepared. Taps and long
 * presses hand the view model to the EventListener given at construction.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.cashier.catalog.ProductListItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCatalogProductListBinding
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri
import com.belviria.kit.extension.toInitial

class ProductListCatalogListItem(
    var viewModel: ProductListItemViewModel,
    val listener: EventListener

) : AbstractBindingItem<ListItemCatalogProductListBinding>(), DiffableListItemType {

    /**
     * Each instance reports its own hash code as its view type.
     */
    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemCatalogProductListBinding, payloads: List<Any>) {
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // The cast fails outside a StaggeredGridLayoutManager; full span stretches the row across
        // every column.
        layoutParams.isFullSpan = true

        binding.tvName.setText(viewModel.name)
        // With an image the initials mask is hidden; without one, the mask shows the name's
        // initials.
        if (viewModel.image.isNotEmpty()) {
            binding.tvMask.gone()
            binding.ivThumb.setImageUri(viewModel.image)
        } else {
            binding.tvMask.visible()
            binding.tvMask.text = viewModel.name.toInitial()

        }
        binding.tvPrice.text = viewModel.price
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
        binding.tvStock.text = viewModel.stock
        // stockColor goes straight to setColorRes, so it must be a color resource id.
        binding.tvStock.setColorRes(viewModel.stockColor)
        binding.root.setOnLongClickListener {
            listener.onLongClick(viewModel)
            // Returning true marks the long press as handled.
            true
        }
    }

    /**
     * The diff matches rows by the view model id alone.
     */
    override fun itemIdentifier() = viewModel.id

    override fun comparableContents() = listOf<Any>()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemCatalogProductListBinding {
        return ListItemCatalogProductListBinding.inflate(inflater, parent, false)
    }

    /**
     * Each method receives the view model held by the item when the tap happens, because viewModel
     * is a var.
     */
    interface EventListener {

        fun onClick(productItemViewModel: ProductListItemViewModel)

        fun onLongClick(productItemViewModel: ProductListItemViewModel)
    }
}
