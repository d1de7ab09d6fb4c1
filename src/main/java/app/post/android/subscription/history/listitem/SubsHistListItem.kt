/*
 * Shows one subscription in the history list: invoice, package title, creation date and a colored
 * status. The period appears only for active subscriptions. Tapping the row passes the item's id
 * to the listener.
 */
package app.post.android.subscription.history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistBinding
import app.post.android.subscription.history.SubsHistItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SubsHistListItem(
    val viewModel: SubsHistItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemSubsHistBinding>() , DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    override val type: Int
        get() = hashCode()

    /**
     * Identity is the id. Only status, date and packages are compared, so changes to invoice,
     * period or statusColor alone are not among the compared values.
     */
    override fun comparableContents(): List<Any> {
        return listOf(viewModel.status, viewModel.date, viewModel.packages)
    }

    override fun bindView(binding: ListItemSubsHistBinding, payloads: List<Any>) {
        with(binding) {
            tvId.setText(viewModel.invoice)
            tvTitle.setText(viewModel.packages)
            tvCreatedDate.setText(viewModel.date)
            tvStatus.setText(viewModel.status)
            tvStatus.setColorRes(viewModel.statusColor)

            // status is a string resource id, so comparing it with R.string.label_active picks the
            // active case. Every other status hides the period. Both branches set visibility so
            // that a reused view does not keep a stale state.
            if (viewModel.status == R.string.label_active) {
                tvPeriod.visible()
                tvPeriod.setText(viewModel.period)
            } else tvPeriod.gone()

            root.setOnSingleClickListener {
                listener.onClick(viewModel.id)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistBinding {
        return ListItemSubsHistBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(id: String)
    }
}
