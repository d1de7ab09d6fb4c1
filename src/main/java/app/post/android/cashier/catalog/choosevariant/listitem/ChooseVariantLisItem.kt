/*
 * Renders one variant row in a FastAdapter list. bindView copies the view model's name, stock and
 * price into the inflated binding and sends a row tap to the EventListener. itemIdentifier and
 * comparableContents give list diffing an id and the fields that define the row's contents.
 */
package app.post.android.cashier.catalog.choosevariant.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.catalog.choosevariant.ChooseVariantItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemChooseVariantBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ChooseVariantLisItem(
    val viewModel: ChooseVariantItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemChooseVariantBinding>(), DiffableListItemType {

    override fun itemIdentifier() = viewModel.id

    /**
     * The row's contents are its id, price, stock and name, so a change in any of these four makes
     * the item differ.
     */
    override fun comparableContents() = listOf(viewModel.id, viewModel.price, viewModel.stock, viewModel.name)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemChooseVariantBinding, payloads: List<Any>) {
        binding.apply {
            tvTitle.text = viewModel.name
            tvStock.text = viewModel.stock
            tvPrice.text = viewModel.price
            // The click handler is set again on every bind and captures this item's viewModel.
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = ListItemChooseVariantBinding.inflate(inflater, parent, false)

    interface EventListener {
        fun onClick(item: ChooseVariantItemViewModel)
    }
}
