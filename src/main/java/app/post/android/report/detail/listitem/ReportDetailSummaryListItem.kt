/*
 * Renders a title and amount row that uses either a bold pair or a regular pair of text views. The
 * isBold flag chooses which pair is filled and which is hidden, and isRed may recolour the regular
 * amount. The title is the identity, and title plus amount are the compared contents.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDetailSummaryBinding
import app.post.android.report.detail.ReportDetailSummaryItemViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDetailSummaryListItem(
    var viewModel: ReportDetailSummaryItemViewModel,
) : AbstractBindingItem<ListItemReportDetailSummaryBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.title

    /**
     * isBold and isRed are not compared, so a change to either alone does not mark the contents as
     * changed.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.title, viewModel.amount)

    override val type: Int get() = hashCode()

    override fun bindView(
        binding: ListItemReportDetailSummaryBinding,
        payloads: List<Any>
    ) {
        // Bold mode hides the regular title and amount and writes only the bold views. The other
        // mode does the reverse.
        if (viewModel.isBold) {
            binding.tvTitle.gone()
            binding.tvAmount.gone()
            binding.tvTitleBold.setText(viewModel.title)
            binding.tvAmountBold.setText(viewModel.amount)
        } else {
            binding.tvTitleBold.gone()
            binding.tvAmountBold.gone()
            binding.tvTitle.setText(viewModel.title)
            binding.tvAmount.setText(viewModel.amount)

            // The dark red colour is set only when isRed is true. Nothing resets the colour when
            // isRed is false, so a recycled view can keep it.
            if (viewModel.isRed) {
                binding.tvAmount.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.dark_red)
                )
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemReportDetailSummaryBinding {
        return ListItemReportDetailSummaryBinding.inflate(inflater, parent, false)
    }
}
