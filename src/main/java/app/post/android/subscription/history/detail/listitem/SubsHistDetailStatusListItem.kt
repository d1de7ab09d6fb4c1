/*
 * Shows one status line in the subscription history detail list. The status is a string resource
 * that is resolved through the view's context and drawn in the model's color. The layout is
 * inflated without attaching to the parent and is filled in bindView.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailStatusBinding
import app.post.android.subscription.history.detail.SubsHistDetailStatusItemViewModel
import app.post.design.ext.setColorRes
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SubsHistDetailStatusListItem(
    val viewModel: SubsHistDetailStatusItemViewModel
) : AbstractBindingItem<ListItemSubsHistDetailStatusBinding>(),
    DiffableListItemType {

    /**
     * The status resource is both the identity and the only compared content, so two items with
     * the same status but different colors count as equal.
     */
    override fun itemIdentifier(): Any {
        return viewModel.status
    }

    override val type: Int
        get() = hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.status)
    }

    override fun bindView(
        binding: ListItemSubsHistDetailStatusBinding,
        payloads: List<Any>
    ) {
        with(binding) {
            tvStatus.setText(root.context.getString(viewModel.status))
            tvStatus.setColorRes(viewModel.color)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailStatusBinding {
        return ListItemSubsHistDetailStatusBinding.inflate(inflater, parent, false)
    }
}
