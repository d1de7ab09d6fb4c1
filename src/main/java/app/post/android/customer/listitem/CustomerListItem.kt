/*
 * Binds one customer row from CustomerListItemViewModel. It sets the title and subtitle text, and
 * hides the subtitle when it is empty. A single-click listener on the whole row passes the
 * customer id to EventListener.onClick. The id is the diff identity, and id, title and subtitle
 * are the contents compared between list updates.
 */
package app.post.android.customer.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.customer.CustomerListItemViewModel
import app.post.android.databinding.ListItemCustomerBinding
import app.post.design.ext.gone
import app.post.design.ext.visible
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CustomerListItem(
    var viewModel: CustomerListItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ListItemCustomerBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.id,
            viewModel.title,
            viewModel.subtitle
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemCustomerBinding, payloads: List<Any>) {
        binding.tvTitle.setText(viewModel.title)
        binding.tvSubtitle.setText(viewModel.subtitle)
        // Both branches set visibility because a recycled view may still carry the visibility from
        // an earlier row.
        if (viewModel.subtitle.isEmpty()) binding.tvSubtitle.gone() else binding.tvSubtitle.visible()
        // The lambda reads viewModel at click time, and viewModel is a var, so a replaced model
        // sends its new id.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel.id)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemCustomerBinding {
        return ListItemCustomerBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(custId: String)
    }
}
