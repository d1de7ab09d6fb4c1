/*
 * Renders a subscription status row that shows a status chip, a sub-status line and an end date.
 * Each bind copies these values straight from the view model. The diff contents list exactly the
 * five bound fields, so a change in any of them marks the row as changed. The row's identity still
 * follows the view model's `hashCode`.
 */
package app.post.android.subscription.subs_form.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemsSubsFormStatusBinding
import app.post.android.subscription.subs_form.SubsFormStatusItemViewModel
import app.post.design.ext.setColorRes
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SubsFormStatusListItem(
    val viewModel: SubsFormStatusItemViewModel,
) : AbstractBindingItem<ListItemsSubsFormStatusBinding>(), DiffableListItemType {

    override fun itemIdentifier() = viewModel.hashCode()

    override fun comparableContents() = listOf(
        viewModel.status,
        viewModel.subStatus,
        viewModel.endDate,
        viewModel.chipBackground,
        viewModel.chipTextColor
    )

    override val type: Int get() = this.hashCode()

    override fun bindView(binding: ListItemsSubsFormStatusBinding, payloads: List<Any>) = with(binding) {
        tvStatus.text = viewModel.status
        tvSubTitle.text = viewModel.subStatus
        tvEndDate.text = viewModel.endDate
        // `chipBackground` is passed to `ContextCompat.getDrawable` as a drawable resource ID. It
        // is resolved through the root view's context, so the chip picks up that context's theme.
        tvStatus.background = ContextCompat.getDrawable(root.context, viewModel.chipBackground)
        tvStatus.setColorRes(viewModel.chipTextColor)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemsSubsFormStatusBinding {
        return ListItemsSubsFormStatusBinding.inflate(inflater, parent, false)
    }
}
