/*
 * Renders one numbered USB printer setup guideline row in a FastAdapter list: createBinding
 * inflates the row layout, and bindView fills in the step number and the guideline text. Diffing
 * identifies and compares rows only by the view model's title, so two guidelines with the same
 * text count as the same item.
 */
package app.post.android.printer.add.usb.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPrinterGuidelineBinding
import app.post.android.printer.add.usb.PrinterUSBGuidelineItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

class PrinterUSBGuidelineListItem(
    var viewModel: PrinterUSBGuidelineItemViewModel
) : AbstractBindingItem<ViewHolderPrinterGuidelineBinding>(), DiffableListItemType {

    /**
     * The view type is taken from this item's hashCode().
     */
    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any> = listOf(viewModel.title)

    override fun bindView(
        holder: BindingViewHolder<ViewHolderPrinterGuidelineBinding>,
        payloads: List<Any>
    ) {
        super<AbstractBindingItem>.bindView(holder, payloads)

        // The step number is 1-based and comes from the holder's layout position, so position 0
        // shows "1." and position 2 shows "3.".
        holder.binding.tvTitle.text = (holder.layoutPosition + 1).toString() +"."
        // The title is parsed as legacy-mode HTML, so inline tags such as <b> display as
        // formatting rather than as literal text.
        holder.binding.tvSubtitle.text = HtmlCompat.fromHtml(viewModel.title, HtmlCompat.FROM_HTML_MODE_LEGACY)

    }
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderPrinterGuidelineBinding {
        return ViewHolderPrinterGuidelineBinding.inflate(inflater, parent, false)
    }

}
