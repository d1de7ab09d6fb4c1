/*
 * Renders one selectable stock adjustment option as a list row, built from a
 * StockAdjustmentChooseItemViewModel. The item inflates its binding, shows the view model's label
 * and hands the view model back to the owning screen through EventListener when the row is tapped.
 * The diff layer matches rows by id and redraws them when the label changes.
 */
package app.post.android.manage_product.product.detail.stock.choose.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderStockAdjustmentChooseBinding
import app.post.android.manage_product.product.detail.stock.choose.StockAdjustmentChooseItemViewModel
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class StockAdjustmentChooseListItem(
    var viewModel: StockAdjustmentChooseItemViewModel,
    val listener : EventListener
) : AbstractBindingItem<ViewHolderStockAdjustmentChooseBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClick(item : StockAdjustmentChooseItemViewModel)
    }

    /**
     * The diff layer treats two rows as the same entry when their view model ids are equal.
     */
    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    /**
     * Only the label is compared, so changes to other view model fields do not count as a content
     * change.
     */
    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.label
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderStockAdjustmentChooseBinding, payloads: List<Any>) {
        // Setting the click listener on every bind replaces the one from the row's previous item
        // when the view is reused.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
        binding.tvTitleStock.setText(viewModel.label)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderStockAdjustmentChooseBinding {
        return ViewHolderStockAdjustmentChooseBinding.inflate(inflater, parent, false)
    }
}
