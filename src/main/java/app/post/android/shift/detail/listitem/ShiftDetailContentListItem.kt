/*
 * Binds one labelled amount row of a shift detail list. createBinding inflates the row, and
 * bindView copies the title, amount and colour from the view model. Its flags choose a bold style
 * and a top divider. The title serves as both the diff identifier and the only compared content.
 */
package app.post.android.shift.detail.listitem

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftDetailContentV3Binding
import app.post.android.shift.detail.ShiftDetailContentViewModel
import app.post.design.ext.setColorRes
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.rupiahText

class ShiftDetailContentListItem(
    var viewModel: ShiftDetailContentViewModel
) : AbstractBindingItem<ListItemShiftDetailContentV3Binding>(), DiffableListItemType {

    /**
     * Diffing takes two rows with the same title to be the same item.
     */
    override fun itemIdentifier(): Any = viewModel.title

    /**
     * Only the title is compared. A row whose amount, colour or bold flag changes under the same
     * title therefore produces an equal list.
     */
    override fun comparableContents(): List<Any> {
        val list = mutableListOf<Any>()
        list.add(viewModel.title)
        return list
    }

    override val type: Int
        get() = this.hashCode()

    override fun bindView(
        binding: ListItemShiftDetailContentV3Binding,
        payloads: List<Any>
    ) = with(binding) {
        tvContent1.text = viewModel.title

        tvSubcontent1.setColorRes(viewModel.amountColor)

        // A recycled row is set back to normal, so only bold rows show in bold.
        if (viewModel.boldText) {
            tvContent1.setTypeface(null, Typeface.BOLD)
            tvSubcontent1.setTypeface(null, Typeface.BOLD)
        } else {
            tvContent1.setTypeface(null, Typeface.NORMAL)
            tvSubcontent1.setTypeface(null, Typeface.NORMAL)
        }

        // The numeric amount is turned into display text by rupiahText before it reaches the view.
        tvSubcontent1.text = viewModel.amount.rupiahText()

        if (viewModel.hasTopDivider) {
            vDivider.visible()
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftDetailContentV3Binding =
        ListItemShiftDetailContentV3Binding.inflate(inflater, parent, false)
}
