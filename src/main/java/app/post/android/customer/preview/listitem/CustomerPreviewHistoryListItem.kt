/*
 * Shows a customer's visit count and last visit as one list row with no interaction.
 */
package app.post.android.customer.preview.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.customer.preview.CustomerHistoryItemViewModel
import app.post.android.databinding.ListItemCustomerPreviewHistoryBinding

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CustomerPreviewHistoryListItem(
	var viewModel: CustomerHistoryItemViewModel,
) : AbstractBindingItem<ListItemCustomerPreviewHistoryBinding>(),
	DiffableListItemType {
	/**
	 * Identity is the view model's hash code, so whether two rows count as the same item depends
	 * on how that class defines hashCode.
	 */
	override fun itemIdentifier(): Any {
		return viewModel.hashCode()
	}

	/**
	 * Only lastVisit is compared, so a change in countVisit alone does not count as a content
	 * change.
	 */
	override fun comparableContents(): List<Any> {
		return listOf(viewModel.lastVisit)
	}

	override val type: Int
		get() = hashCode()

	override fun bindView(binding: ListItemCustomerPreviewHistoryBinding, payloads: List<Any>) {
		binding.tvTotalVisit.text = viewModel.countVisit
		binding.tvLastVisit.text = viewModel.lastVisit
	}

	override fun createBinding(
		inflater: LayoutInflater,
		parent: ViewGroup?
	): ListItemCustomerPreviewHistoryBinding {
		return ListItemCustomerPreviewHistoryBinding.inflate(inflater, parent, false)
	}

}
