/*
 * Shows the cart header with its title and time, and offers a print action. The print icon and the
 * print info text both call the same no-argument EventListener.onClick(), so the owner is not told
 * which of the two views was tapped.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailInfoViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCartTitleBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CartDetailTitleListItem(
    private val viewModel: CartDetailInfoViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemCartTitleBinding>(), DiffableListItemType {

    /**
     * The title is the identifier and no contents are offered, so the time is not among the
     * compared values.
     */
    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override fun comparableContents(): List<Any?> {
        return listOf()
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemCartTitleBinding, payloads: List<Any>) {
        binding.tvTitle.text = viewModel.title
        binding.tvTime.text = viewModel.time

        // Both handlers are set on every bind, replacing any left on a recycled row.
        binding.ivPrint.setOnSingleClickListener {
            listener.onClick()
        }

        binding.tvInfoPrint.setOnSingleClickListener {
            listener.onClick()
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCartTitleBinding {
        return ListItemCartTitleBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick()
    }

}
