/*
 * Shows one period text row; the period string from the view model is the identifier, the only
 * compared content and the only value bound to the view.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailPeriodBinding
import app.post.android.subscription.history.detail.SubsHistDetailPeriodItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class SubsHistDetailPeriodListItem(
    val viewModel: SubsHistDetailPeriodItemViewModel,
) : AbstractBindingItem<ListItemSubsHistDetailPeriodBinding>(), DiffableListItemType {

    /** Identifier using provided period. */
    override fun itemIdentifier(): Any {
        return viewModel.period
    }

    /** Any change in these contents triggers the item to be re-bound. */
    override fun comparableContents(): List<Any?> {
        // Because the identifier and the contents are both the period, a changed period gives a
        // different identifier, and equal periods give equal identifiers.
        return listOf(viewModel.period)
    }

    /** Could be used to separate different rendering (layout) items. */
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailPeriodBinding {
        return ListItemSubsHistDetailPeriodBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemSubsHistDetailPeriodBinding, payloads: List<Any>) =
        with(binding) {

            // Set on every bind, so a reused view shows only this item's period.
            tvPeriod.text = viewModel.period

        }
}
