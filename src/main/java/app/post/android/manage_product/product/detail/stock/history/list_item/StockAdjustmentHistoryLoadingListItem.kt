/*
 * Renders a loading row in the history list as a FastAdapter binding item. It inflates
 * ListitemLoadingDefaultListBinding and starts loadingAnimation on its content root when bound.
 */
package app.post.android.manage_product.product.detail.stock.history.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_product.product.detail.stock.history.StockAdjustmentHistoryLoadingViewModel
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class StockAdjustmentHistoryLoadingListItem(
	var viewModel: StockAdjustmentHistoryLoadingViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

	/**
	 * The view model is a data class, so its hashCode comes from isLoading alone: two default
	 * instances, both true, yield the same identifier.
	 */
	override fun itemIdentifier(): Any = viewModel.hashCode()
	override fun comparableContents(): List<Any> = listOf(
		viewModel.isLoading,
	)

	override val type: Int get() = hashCode()

	override fun createBinding(
		inflater: LayoutInflater,
		parent: ViewGroup?
	): ListitemLoadingDefaultListBinding {
		return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
	}

	override fun bindView(
		binding: ListitemLoadingDefaultListBinding,
		payloads: List<Any>
	) {
		// isLoading is not read here; the animation starts on every bind.
		binding.content.root.loadingAnimation()
	}
}
