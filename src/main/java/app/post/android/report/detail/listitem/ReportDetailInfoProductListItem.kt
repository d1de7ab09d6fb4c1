/*
 * Renders one informational row whose text is a string resource parsed as HTML. The view model's
 * info value is the row's identity, its only compared content, and the resource looked up in
 * bindView.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportDetailInfoProductBinding
import app.post.android.report.detail.ReportDetailInfoProductItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDetailInfoProductListItem(
    private val viewModel: ReportDetailInfoProductItemViewModel
) : AbstractBindingItem<ListItemReportDetailInfoProductBinding>(), DiffableListItemType {

    /**
     * info is passed to getString, so it is a string resource id, and two rows with the same
     * resource count as one item.
     */
    override fun itemIdentifier(): Any = viewModel.info

    override fun comparableContents(): List<Any> = listOf(
        viewModel.info
    )

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemReportDetailInfoProductBinding, payloads: List<Any>) {
        // FROM_HTML_MODE_COMPACT parses the resource text as HTML, so markup in the string shows
        // as styled text rather than literal tags.
        binding.tvInfo.setText(
            HtmlCompat.fromHtml(
                binding.root.context.getString(viewModel.info),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemReportDetailInfoProductBinding {
        return ListItemReportDetailInfoProductBinding.inflate(inflater, parent, false)
    }
}
