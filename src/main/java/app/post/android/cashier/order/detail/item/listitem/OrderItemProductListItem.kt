/*
 * Renders the product row of an order item with its title, amount and an optional image, and has
 * no listener.
 */
package app.post.android.cashier.order.detail.item.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.cashier.order.detail.item.ItemProductItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderItemProductBinding
import app.post.design.ext.gone
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class OrderItemProductListItem(
    private val viewModel: ItemProductItemViewModel,
) : AbstractBindingItem<ListItemOrderItemProductBinding>(), DiffableListItemType {

    /**
     * Rows match by viewModel.id and are compared on title and amount only, so a change in the
     * image alone leaves the compared contents equal.
     */
    override fun itemIdentifier(): Any = viewModel.id
    override fun comparableContents(): List<Any?> = listOf(viewModel.title, viewModel.amount)
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemOrderItemProductBinding, payloads: List<Any>) {
        binding.apply {
            tvTitle.text = viewModel.title
            tvAmount.text = viewModel.amount
            // An empty image string hides the view with gone, dropping its space. Otherwise the
            // view is made visible before loading, since a recycled view may have been hidden by
            // an earlier bind.
            if (viewModel.image.isNotEmpty()) {
                ivImage.visible()
                ivImage.setImageUri(viewModel.image)
            } else {
                ivImage.gone()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderItemProductBinding {
        return ListItemOrderItemProductBinding.inflate(inflater, parent, false)
    }

}
