/*
 * Renders a list row that holds a tab strip and a pager built from the view model's list. Diffing
 * treats the title resource ids as the row's identity and the fragments as its contents. Each bind
 * builds a fresh pager adapter on the fragment manager of the hosting activity, which it finds by
 * unwrapping the view's context.
 */
package app.post.android.order_history.detail.listitem

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionContentSliderBinding
import app.post.android.order_history.detail.OrderContentSliderItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/**
 * Row holding the detail tabs (order, customer, info): each pair of the view model is a tab title
 * resource and its page fragment, shown through OrderHistoryViewPagerAdapter.
 */
class OrderContentSliderListItem(
    var viewModel: OrderContentSliderItemViewModel
) : AbstractBindingItem<ListItemTransactionContentSliderBinding>(), DiffableListItemType {

    /**
     * Two rows with the same title resources in the same order count as the same item, whatever
     * their fragments.
     */
    override fun itemIdentifier(): Any {
        return viewModel.list.map { it.first }
    }

    override fun comparableContents(): List<Any> {
        // For the same tabs, a different list of fragments marks the row as changed, so it is
        // bound again.
        return viewModel.list.map { it.second }
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemTransactionContentSliderBinding, payloads: List<Any>) {
        val context = binding.root.context
        // If no FragmentActivity is found in the context chain, nothing is bound and the pager
        // keeps whatever adapter it had.
        val activity = context.findActivity() ?: return
        val fragments = viewModel.list.map { Pair(context.getString(it.first), it.second) }
        // The adapter is replaced on every bind and payloads are not used, so the pages are
        // rebuilt each time.
        binding.vpOrderHistory.adapter = OrderHistoryViewPagerAdapter(fragments, activity.supportFragmentManager)
        binding.tlOrderHistory.setupWithViewPager(binding.vpOrderHistory)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemTransactionContentSliderBinding {
        return ListItemTransactionContentSliderBinding.inflate(inflater, parent, false)
    }

    /**
     * Unwraps baseContext one layer at a time. A context that is neither a FragmentActivity nor a
     * ContextWrapper ends the search with null.
     */
    private fun Context.findActivity(): FragmentActivity? = when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
