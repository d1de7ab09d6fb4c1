/*
 * Renders one numbered step of a guideline list in a FastAdapter list. The number comes from the
 * row's adapter position, and the title text is parsed as HTML. The title also serves as the
 * item's identity and its contents for diffing.
 */
package app.post.android.printer.add.bt.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPrinterGuidelineBinding
import app.post.android.printer.add.bt.PrinterGuidelineItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

class PrinterBTGuidelineListItem(
    var viewModel: PrinterGuidelineItemViewModel,
) : AbstractBindingItem<ViewHolderPrinterGuidelineBinding>(),
    DiffableListItemType {

    /**
     * Identity and contents are both the title, so two steps with the same text count as the same
     * item.
     */
    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any?> = listOf(viewModel.title)

    /**
     * The view type is this item's hashCode, so view holders are reused only between items with
     * equal hashes.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(
        holder: BindingViewHolder<ViewHolderPrinterGuidelineBinding>,
        payloads: List<Any>,
    ) {
        super.bindView(holder, payloads)

        holder.binding.apply {
            // layoutPosition is zero-based: the first row shows "1." and the third shows "3.". The
            // number is computed at bind time and is not stored in the view model.
            tvTitle.text = "${holder.layoutPosition + 1}."
            tvSubtitle.text = HtmlCompat.fromHtml(viewModel.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewHolderPrinterGuidelineBinding {
        return ViewHolderPrinterGuidelineBinding.inflate(inflater, parent, false)
    }
}
