/*
 * Shows only the total amount of a subscription history detail, with an icon whose tap is passed
 * to the listener. It is the counterpart of the expanded total item, which adds package and
 * discount lines.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailTotalBinding
import app.post.android.subscription.history.detail.SubsHistDetailTotalItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SubsHistDetailTotalListItem(
    val viewModel: SubsHistDetailTotalItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemSubsHistDetailTotalBinding>(),
    DiffableListItemType {

    /**
     * The total is both the identity and the only compared content, so two items with the same
     * total count as the same.
     */
    override fun itemIdentifier(): Any {
        return viewModel.total
    }

    override val type: Int
        get() = hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.total)
    }

    override fun bindView(binding: ListItemSubsHistDetailTotalBinding, payloads: List<Any>) {
        with(binding) {
            tvTotal.setText(viewModel.total)

            ivIcon.setOnSingleClickListener {
                listener.onClickTotal()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailTotalBinding {
        return ListItemSubsHistDetailTotalBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        /**
         * bindView calls this with no argument, so the listener receives isExpanded = true.
         */
        fun onClickTotal(isExpanded: Boolean = true)
    }
}
