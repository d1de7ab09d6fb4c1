/*
 * Renders a two-option switch between gross and net sales for the report graph. The option
 * matching isSalesGross gets the blue rounded background with white text, and the other gets the
 * light gray background with dimmed text. Taps are only forwarded to the EventListener, and the
 * item never flips isSalesGross itself. The selection changes on screen only after a new view
 * model with the other value is bound.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDetailFilterGraphBinding
import app.post.android.report.detail.ReportDetailFilterGraphItemViewModel
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDetailFilterGraphListItem(
    val viewModel: ReportDetailFilterGraphItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ListItemReportDetailFilterGraphBinding>(), DiffableListItemType {

    interface EventListener {
        fun onSalesGrossClicked()
        fun onSalesNetClicked()
    }

    /**
     * Identity rests on the net label text, and only isSalesGross is compared as content. So a new
     * gross label with the same net text and mode is not seen as a change.
     */
    override fun itemIdentifier(): Any = viewModel.salesNetText

    override fun comparableContents(): List<Any?> = listOf(viewModel.isSalesGross)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemReportDetailFilterGraphBinding, payloads: List<Any>) {
        binding.tvSalesGross.text = viewModel.salesGrossText
        binding.tvSalesNet.text = viewModel.salesNetText

        if (viewModel.isSalesGross) {
            binding.tvSalesGross.setBackgroundResource(R.drawable.shape_blue_round_3)
            binding.tvSalesGross.setColorRes(R.color.white)

            binding.tvSalesNet.setBackgroundResource(R.drawable.shape_graylight_round_3)
            binding.tvSalesNet.setColorRes(R.color.black54)
        } else {
            binding.tvSalesNet.setBackgroundResource(R.drawable.shape_blue_round_3)
            binding.tvSalesNet.setColorRes(R.color.white)

            binding.tvSalesGross.setBackgroundResource(R.drawable.shape_graylight_round_3)
            binding.tvSalesGross.setColorRes(R.color.black54)
        }

        // Both listeners are set again on every bind, replacing any set by an earlier item that
        // used this recycled view.
        binding.tvSalesGross.setOnSingleClickListener {
            listener.onSalesGrossClicked()
        }

        binding.tvSalesNet.setOnSingleClickListener {
            listener.onSalesNetClicked()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemReportDetailFilterGraphBinding =
        ListItemReportDetailFilterGraphBinding.inflate(inflater, parent, false)
}
