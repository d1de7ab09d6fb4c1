/*
 * Renders a FastAdapter binding row that shows only the text of a
 * StockAdjustmentHistoryEmptyViewModel, inflating ViewEmptyOnlyTextBinding and writing that text
 * into tvDescription on bind.
 */
package app.post.android.manage_product.product.detail.stock.history.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyOnlyTextBinding
import app.post.android.manage_product.product.detail.stock.history.StockAdjustmentHistoryEmptyViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class StockAdjustmentHistoryEmptyListItem(
	var viewModel: StockAdjustmentHistoryEmptyViewModel
) : AbstractBindingItem<ViewEmptyOnlyTextBinding>(), DiffableListItemType {

	/**
	 * The text doubles as the identifier, so two empty rows with the same text share one
	 * identifier.
	 */
	override fun itemIdentifier(): Any = viewModel.text
	/**
	 * No content values are listed, so nothing beyond the identifier is offered for comparison.
	 */
	override fun comparableContents(): List<Any> = listOf<Any>()

	override val type: Int get() = hashCode()

	override fun createBinding(
		inflater: LayoutInflater,
		parent: ViewGroup?
	): ViewEmptyOnlyTextBinding {
		return ViewEmptyOnlyTextBinding.inflate(inflater, parent, false)
	}

	override fun bindView(
		binding: ViewEmptyOnlyTextBinding,
		payloads: List<Any>
	) {
		binding.tvDescription.text = viewModel.text
	}
}
