/*
 * Renders one suggestion as a chip, styles it as selected or unselected, and forwards taps with
 * its view model to the Listener. The differ compares name, type and isSelected, so toggling the
 * selection rebinds the chip in place.
 */
package app.post.android.shift.cashflow.list.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemReportSuggestionBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftCashflowSuggestListItem(
    var viewModel: ShiftCashflowSuggestItemViewModel,
    private val listener: Listener
) : AbstractBindingItem<ListItemReportSuggestionBinding>(),
    DiffableListItemType {

    /**
     * The name is the identity, so the differ treats two suggestions with the same name as one
     * item.
     */
    override fun itemIdentifier(): Any {
        return viewModel.name
    }

    override fun comparableContents() = listOf(viewModel.name, viewModel.type, viewModel.isSelected)

    override val type: Int = javaClass.hashCode()

    override fun bindView(binding: ListItemReportSuggestionBinding, payloads: List<Any>) {
        binding.tvSuggestion.text = viewModel.name
        binding.tvSuggestion.setOnSingleClickListener {
            listener.onClick(viewModel)
        }

        // Both branches set the background and the text color, because a recycled chip may still
        // carry the other state's styling from an earlier bind.
        if(viewModel.isSelected){
            binding.tvSuggestion.setChipBackgroundColorResource(R.color.colorPrimary)
            binding.tvSuggestion.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        } else {
            binding.tvSuggestion.setChipBackgroundColorResource(R.color.mtrl_chip_background_color)
            binding.tvSuggestion.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.mtrl_chip_text_color))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemReportSuggestionBinding {
        return ListItemReportSuggestionBinding.inflate(inflater, parent, false)
    }

    interface Listener {
        fun onClick(viewModel: ShiftCashflowSuggestItemViewModel)
    }
}
