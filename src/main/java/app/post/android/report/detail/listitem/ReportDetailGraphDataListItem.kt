/*
 * Shows a collapsible report section: a title row taken from a string resource, and below it a
 * container with one summary row per child view model. Each bind clears the container and inflates
 * fresh summary rows. Tapping the title toggles the container between visible and gone, and the
 * arrow icon is then re-read from that visibility. The open or closed state lives only in the
 * view, not in the view model.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDetailGraphDataBinding
import app.post.android.databinding.ListItemReportDetailSummaryBinding
import app.post.android.report.detail.ReportDetailGraphDataItemViewModel
import app.post.android.report.detail.ReportDetailSummaryItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * Report detail graph data list item.
 *
 * @param viewModel The view model.
 */
class ReportDetailGraphDataListItem(
    var viewModel: ReportDetailGraphDataItemViewModel,
) : AbstractBindingItem<ListItemReportDetailGraphDataBinding>(), DiffableListItemType {

    /**
     * The title resource id is the identity, and the child view model list is compared as content,
     * so any change in its rows redraws the item.
     */
    override fun itemIdentifier(): Any = viewModel.titleResId

    override fun comparableContents(): List<Any?> =
        listOf(
            viewModel.titleResId,
            viewModel.viewModels,
        )

    override val type: Int get() = hashCode()

    /**
     * Shows the collapse icon while the data container is visible and the expand icon while it is
     * not; it must run after every visibility change.
     */
    private fun setArrowImage(binding: ListItemReportDetailGraphDataBinding) {
        if (binding.llData.visibility == View.VISIBLE) {
            binding.ivArrow.setImageResource(R.drawable.ic_common_action_collapse_bw)
        } else {
            binding.ivArrow.setImageResource(R.drawable.ic_common_action_expand_bw)
        }
    }

    /**
     * Inflates one summary row with no parent and attaches it to llData. The parameter shadows the
     * item's own viewModel, so everything here reads the child row.
     */
    private fun addInformationView(binding: ListItemReportDetailGraphDataBinding, viewModel: ReportDetailSummaryItemViewModel) {
        val summaryBinding = ListItemReportDetailSummaryBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null,
            false,
        )

        if (viewModel.isBold) {
            summaryBinding.tvTitle.gone()
            summaryBinding.tvAmount.gone()

            summaryBinding.tvTitleBold.text = viewModel.title
            summaryBinding.tvAmountBold.text = viewModel.amount
        } else {
            summaryBinding.tvTitleBold.gone()
            summaryBinding.tvAmountBold.gone()

            summaryBinding.tvTitle.text = viewModel.title
            summaryBinding.tvAmount.text = viewModel.amount

            // Red amount colouring applies only to regular rows; bold rows ignore isRed.
            if (viewModel.isRed) {
                summaryBinding.tvAmount.setColorRes(R.color.dark_red)
            }
        }

        summaryBinding.root.run {
            binding.llData.addView(this)
        }
    }

    override fun bindView(binding: ListItemReportDetailGraphDataBinding, payloads: List<Any>) {
        binding.tvTitle.setText(viewModel.titleResId)

        setArrowImage(binding)

        // The container is cleared first because it keeps its children across rebinds of a
        // recycled view; without this, rows would stack up.
        binding.llData.removeAllViews()
        viewModel.viewModels.forEach { viewModel ->
            addInformationView(binding, viewModel)
        }

        binding.llTitle.setOnSingleClickListener {
            if (binding.llData.visibility == View.VISIBLE) {
                binding.llData.gone()
            } else {
                binding.llData.visible()
            }

            setArrowImage(binding)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemReportDetailGraphDataBinding = ListItemReportDetailGraphDataBinding.inflate(
        inflater,
        parent,
        false,
    )
}
