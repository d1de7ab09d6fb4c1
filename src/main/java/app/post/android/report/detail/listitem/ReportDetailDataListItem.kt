/*
 * Binds one report row into a layout that has both a regular and a bold set of text views. It
 * fills one set with the view model's title, amount and count and hides the other set. In the
 * regular style it can also show a refund line under the gross sales figure.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDetailDataBinding
import app.post.android.report.detail.ReportDetailDataItemViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * Report detail data list item.
 *
 * @param viewModel The view model.
 */
class ReportDetailDataListItem(
    var viewModel: ReportDetailDataItemViewModel,
) : AbstractBindingItem<ListItemReportDetailDataBinding>(), DiffableListItemType {

    /**
     * Rows are matched by title alone, so the differ treats two rows with the same title as one
     * item; isBold and refundAmount are not compared as contents.
     */
    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any?> =
        listOf(
            viewModel.title,
            viewModel.amount,
            viewModel.count,
        )

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemReportDetailDataBinding, payloads: List<Any>) {
        if (viewModel.isBold) {
            binding.tvTitle.gone()
            binding.tvAmount.gone()
            binding.tvCount.gone()
            binding.tvRefundAmount.gone()

            binding.tvTitleBold.text = viewModel.title
            binding.tvAmountBold.text = viewModel.amount
            binding.tvCountBold.text = viewModel.count
        } else {
            binding.tvTitleBold.gone()
            binding.tvAmountBold.gone()
            binding.tvCountBold.gone()

            binding.tvTitle.text = viewModel.title
            binding.tvAmount.text = viewModel.amount
            binding.tvCount.text = viewModel.count

            // All three conditions must hold. For example, refundAmount 2500 with gross sales
            // selected and report access gives "2500 " followed by the localized refund label; in
            // every other case the refund view is hidden.
            if (viewModel.isSalesGross && viewModel.refundAmount > 0 && viewModel.hasAccessForReport) {
                binding.tvRefundAmount.text = viewModel.refundAmount.toString() + " " + binding.root.context.getString(R.string.order_status_refund)
            } else {
                binding.tvRefundAmount.gone()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemReportDetailDataBinding = ListItemReportDetailDataBinding.inflate(
        inflater,
        parent,
        false,
    )
}
