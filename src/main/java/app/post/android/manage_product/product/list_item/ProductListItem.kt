/*
 * Binds one product row from a ProductItemViewModel: name, price, outlet counter and stock. The
 * stock is shown only for tracked products and is colored by the view model's stock color. The
 * product id is the row's identity, and a click on the row hands the whole view model to the
 * EventListener.
 */
package app.post.android.manage_product.product.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemProductBinding
import app.post.android.manage_product.product.ProductItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ProductListItem(
    var viewModel: ProductItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemProductBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    /**
     * A change in any of these fields, while the id stays the same, marks the row as updated
     * rather than replaced.
     */
    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.name,
            viewModel.price,
            viewModel.stock,
            viewModel.isTrackStock,
            viewModel.outletCounter
        )
    }

    override fun bindView(binding: ListItemProductBinding, payloads: List<Any>) {
        // Both branches are needed because bound views are reused and may keep the visibility set
        // for an earlier product.
        if (!viewModel.isTrackStock) {
            binding.tvStock.gone()
        } else {
            binding.tvStock.visible()
        }
        binding.tvProductTitle.setText(viewModel.name)
        binding.tvPrice.setText(viewModel.price)
        binding.tvCounterOutlet.setText(viewModel.outletCounter)
        binding.tvStock.setText(viewModel.stock)
        // stockColor must be a color resource id, which is resolved here through the row's
        // context.
        binding.tvStock.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                viewModel.stockColor
            )
        )

        binding.root.setOnSingleClickListener { listener.onClick(viewModel) }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemProductBinding {
        return ListItemProductBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(item: ProductItemViewModel)
    }
}
