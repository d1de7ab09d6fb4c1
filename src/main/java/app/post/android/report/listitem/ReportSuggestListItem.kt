/*
 * Renders one report suggestion as a chip in a FastAdapter list and passes taps to a Listener.
 * bindView writes the title and the click handler, and for a selected suggestion also sets the
 * primary background with white text.
 */
package app.post.android.report.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportSuggestionBinding
import app.post.android.report.ReportSuggestionItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportSuggestListItem(
    var viewModel: ReportSuggestionItemViewModel,
    private val listener: Listener

) : AbstractBindingItem<ListItemReportSuggestionBinding>(), DiffableListItemType {
    /**
     * Identity is the title alone, so two suggestions with the same title count as the same item,
     * and comparableContents covers what may change under that key.
     */
    override fun itemIdentifier(): Any = viewModel.title

    /**
     * A change in title, days or selection marks the item's contents as changed.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.title, viewModel.days, viewModel.isSelected)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemReportSuggestionBinding, payloads: List<Any>) {
        binding.apply {
            tvSuggestion.text = viewModel.title
            // The lambda reads viewModel when the chip is tapped, so assigning a new view model to
            // this item changes what the listener receives.
            tvSuggestion.setOnSingleClickListener { listener.onClick(viewModel) }
            if (viewModel.isSelected) {
                tvSuggestion.setChipBackgroundColorResource(R.color.colorPrimary)
                tvSuggestion.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemReportSuggestionBinding {
        // attachToRoot is false because the adapter attaches the row to the list itself.
        return ListItemReportSuggestionBinding.inflate(inflater, parent, false)
    }

    interface Listener {
        fun onClick(viewModel: ReportSuggestionItemViewModel)
    }
}
