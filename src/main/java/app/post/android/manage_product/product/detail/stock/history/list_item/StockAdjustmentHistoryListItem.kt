/*
 * Renders one stock adjustment history record in a FastAdapter binding row. The date goes to
 * tvTitleHistoryDate, and the value plus the type go to tvTitleHistoryName, whose colour depends
 * on the type string. The Context is kept only to read colour resources.
 */
package app.post.android.manage_product.product.detail.stock.history.list_item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderStockAdjustmentHistoryBinding
import app.post.android.manage_product.product.detail.stock.history.StockAdjustmentHistoryItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString

class StockAdjustmentHistoryListItem(
	var context: Context,
	var viewModel: StockAdjustmentHistoryItemViewModel
) : AbstractBindingItem<ViewHolderStockAdjustmentHistoryBinding>(), DiffableListItemType {

	override fun itemIdentifier(): Any = viewModel.id
	/**
	 * Contents hold only the id, so changes to value, type, note or dates still give equal
	 * contents.
	 */
	override fun comparableContents(): List<Any> = listOf(viewModel.id)

	override val type: Int get() = hashCode()

	override fun createBinding(
		inflater: LayoutInflater,
		parent: ViewGroup?
	): ViewHolderStockAdjustmentHistoryBinding {
		return ViewHolderStockAdjustmentHistoryBinding.inflate(inflater, parent, false)
	}

	override fun bindView(
		binding: ViewHolderStockAdjustmentHistoryBinding,
		payloads: List<Any>
	) {
		// Formats fromDate as dd/MM/yyyy in UTC; the penjualan branch below replaces this text.
		binding.tvTitleHistoryDate.text =
			viewModel.fromDate.toDateString("dd/MM/yyyy", timeZone = DATE_TIME.TIMEZONE_UTC)
		// For example, value "5" and type "penambahan" give "5 Penambahan".
		binding.tvTitleHistoryName.text = "${viewModel.value} ${viewModel.type.capitalize()}"
		// Exact, case-sensitive matches pick the colour: penambahan green, pengurangan red,
		// penjualan colorPrimary, perhitungan ulang black87; any other type sets no colour.
		if (viewModel.type == "penambahan") binding.tvTitleHistoryName.setTextColor(
			context.resources.getColor(R.color.green)
		)
		else if (viewModel.type == "pengurangan") binding.tvTitleHistoryName.setTextColor(
			context.resources.getColor(R.color.red)
		)
		else if (viewModel.type == "penjualan") {
			binding.tvTitleHistoryName.setTextColor(context.resources.getColor(R.color.colorPrimary))
			// For penjualan the date becomes a range, fromDate-toDate, each in dd/MM/yyyy UTC,
			// with no spaces around the dash.
			binding.tvTitleHistoryDate.text = "${viewModel.fromDate.toDateString("dd/MM/yyyy", timeZone = DATE_TIME.TIMEZONE_UTC)}" + "-" + "${viewModel.toDate.toDateString("dd/MM/yyyy", timeZone = DATE_TIME.TIMEZONE_UTC)}"

		} else if (viewModel.type == "perhitungan ulang") binding.tvTitleHistoryName.setTextColor(
			context.resources.getColor(
				R.color.black87
			)
		)
	}

	interface EventListener {
		fun onClick(item: StockAdjustmentHistoryItemViewModel)
	}
}
