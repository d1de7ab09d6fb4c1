/*
 * Renders a placeholder row that plays a loading animation while stock adjustment options are
 * being fetched. The item is driven by a StockAdjustmentChooseLoadingViewModel, and the diff layer
 * watches its isLoading flag.
 */
package app.post.android.manage_product.product.detail.stock.choose.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_product.product.detail.stock.choose.StockAdjustmentChooseLoadingViewModel
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class StockAdjustmentLoadingListItem(
    var viewModel: StockAdjustmentChooseLoadingViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Identity comes from the view model's hashCode, so a different hashCode makes the diff layer
     * see a new row.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * The row counts as changed only when isLoading differs.
     */
    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isLoading
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation restarts on every bind, and payloads are ignored.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
