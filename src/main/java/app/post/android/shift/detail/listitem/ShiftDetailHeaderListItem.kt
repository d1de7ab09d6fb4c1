/*
 * Renders a section header of the shift detail list with a title, an optional amount, a subtitle
 * and an expand chevron, and reports taps back through EventListener. bindView fills the views
 * from the header view model. A tap on the header calls onClickExpand with the opposite of the
 * current expanded state and the section's contentType, leaving the caller to rebuild the list.
 */
package app.post.android.shift.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftDetailHeaderV3Binding
import app.post.android.shift.detail.ShiftDetailHeaderViewModel
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.setImageSrc

class ShiftDetailHeaderListItem(
    var viewModel: ShiftDetailHeaderViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemShiftDetailHeaderV3Binding>(), DiffableListItemType {

    /**
     * The title is both the identifier and the only compared content, so a change to the expand
     * state or amount alone compares as equal.
     */
    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any> {
        val list = mutableListOf<Any>()
        list.add(viewModel.title)
        return list
    }

    override val type: Int
        get() = this.hashCode()

    override fun bindView(
        binding: ListItemShiftDetailHeaderV3Binding,
        payloads: List<Any>
    ) = with(binding) {
        tvTitle.text = viewModel.title

        if (viewModel.hideAmount) tvTitleAmount.gone()
        tvTitleAmount.text = viewModel.amount.rupiahText()
        tvTitleAmount.setColorRes(viewModel.amountColor)

        // With an empty subtitle, the subtitle view keeps whatever visibility the layout gives it.
        if (viewModel.subtitle.isNotEmpty()) tvSubtitle.visible()
        tvSubtitle.text = viewModel.subtitle

        if (viewModel.hideChevron) ivChevron.gone()
        // Expanded sections show the down arrow and collapsed ones the up arrow. For example,
        // isExpand = true gives ic_arrow_down_gray.
        if (viewModel.isExpand) {
            ivChevron.setImageSrc(R.drawable.ic_arrow_down_gray)
        } else {
            ivChevron.setImageSrc(R.drawable.ic_arrow_up_gray)
        }

        // Headers with a hidden chevron get no click listener, so they cannot be toggled. The
        // lambda reads viewModel at tap time, so reassigning viewModel changes what is sent.
        if (!viewModel.hideChevron) {
            clHeader.setOnSingleClickListener {
                listener.onClickExpand(!viewModel.isExpand, viewModel.contentType)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftDetailHeaderV3Binding =
        ListItemShiftDetailHeaderV3Binding.inflate(inflater, parent, false)

    interface EventListener {
        fun onClickExpand(expand: Boolean, contentType: String)
    }

}
