/*
 * Renders a total transaction row that shows a sales amount and a quantity under titles taken from
 * resource ids. The amount text comes from getAmountWithPermission and depends on the
 * report-access flag. totalSales is the identity, and the titles, quantity and access flag are the
 * compared contents.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDetailTotalTransactionBinding
import app.post.android.report.detail.ReportDetailTotalTransactionItemViewModel
import app.post.android.report.extension.getAmountWithPermission
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDetailTotalTransactionListItem(
    var viewModel: ReportDetailTotalTransactionItemViewModel,
) : AbstractBindingItem<ListItemReportDetailTotalTransactionBinding>(), DiffableListItemType {

    /**
     * totalSales is the identity; the titles, quantity and access are compared, so a change to
     * any of them rebinds the row.
     */
    override fun itemIdentifier(): Any = viewModel.totalSales

    /**
     * totalSales is not in this list, so it affects only identity. A new totalSales value makes a
     * different item, not changed contents.
     */
    override fun comparableContents(): List<Any> = listOf(
        viewModel.totalSalesTitleResId,
        viewModel.totalQtySalesTitleResId,
        viewModel.totalQty,
        viewModel.hasAccessForReport
    )

    override val type: Int get() = hashCode()

    override fun bindView(
        binding: ListItemReportDetailTotalTransactionBinding,
        payloads: List<Any>
    ) {
        // Both title fields are resource ids, so setText resolves them to strings from resources.
        binding.tvTotalNetSalesTitle.setText(viewModel.totalSalesTitleResId)
        // The displayed amount is passed through getAmountWithPermission with hasAccessForReport,
        // so the access flag decides how the amount text is produced.
        binding.tvTotalNetSales.setText(
            viewModel.totalSales.getAmountWithPermission(viewModel.hasAccessForReport)
        )
        binding.tvTotalSalesTitle.setText(viewModel.totalQtySalesTitleResId)
        // totalQty is turned into text with toString(), so it appears with no number formatting.
        binding.tvTotalSales.setText(viewModel.totalQty.toString())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemReportDetailTotalTransactionBinding {
        return ListItemReportDetailTotalTransactionBinding.inflate(inflater, parent, false)
    }
}
