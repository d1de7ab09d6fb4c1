/*
 * Shows one product as a single-column cell of a staggered grid with its name, a thumbnail or
 * initials, a price and coloured stock text. Taps and long presses on the whole cell hand the
 * current view model to the EventListener, and the product id is the item's identity.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.cashier.catalog.ProductGridItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCatalogProductGridBinding
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri
import com.belviria.kit.extension.toInitial

class ProductGridCatalogListItem(
    var viewModel: ProductGridItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ListItemCatalogProductGridBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    override val type: Int get() {
        return hashCode()
    }

    /**
     * No view-model fields, such as price or stock, are offered for content comparison.
     */
    override fun comparableContents(): List<Any> {
        return listOf()
    }


    override fun bindView(
        binding: ListItemCatalogProductGridBinding,
        payloads: List<Any>,
    ) {
        val param =
            binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Product cells occupy a single column instead of the full width.
        param.isFullSpan = false

        binding.tvName.setText(viewModel.name)

        // An empty image string shows the name's initials in the mask view instead of loading a
        // thumbnail.
        if (viewModel.image.isNotEmpty()) {
            binding.tvMask.gone()
            binding.ivThumb.setImageUri(viewModel.image)
        } else {
            binding.tvMask.visible()
            binding.tvMask.setText(viewModel.name.toInitial())
        }
        binding.tvPrice.setText(viewModel.price)
        // The lambda reads the viewModel property when tapped, so a reassigned view model is the
        // one reported.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
        binding.tvStock.setText(viewModel.stock)
        binding.tvStock.setColorRes(viewModel.stockColor)
        // Returning true marks the long press as handled.
        binding.root.setOnLongClickListener {
            listener.onLongClick(viewModel)

            true
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCatalogProductGridBinding {
        return ListItemCatalogProductGridBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(productItemViewModel: ProductGridItemViewModel)
        fun onLongClick(productItemViewModel: ProductGridItemViewModel)
    }
}
