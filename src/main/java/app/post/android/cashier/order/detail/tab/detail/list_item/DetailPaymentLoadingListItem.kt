/*
 * Placeholder row for the payment section while payment data loads; binding only starts the
 * loading animation on the included content root.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.PaymentLoadingItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailPaymentLoadingBinding
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class DetailPaymentLoadingListItem(private val viewModel: PaymentLoadingItemViewModel) :
    AbstractBindingItem<ListItemOrderDetailPaymentLoadingBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * The identifier is the isLoading Boolean itself, so only two identities exist: all loading
     * items with the same flag, true or false, count as one item, and the contents compare that
     * same flag.
     */
    override fun itemIdentifier(): Any {
        return viewModel.isLoading
    }

    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.isLoading)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemOrderDetailPaymentLoadingBinding {
        return ListItemOrderDetailPaymentLoadingBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemOrderDetailPaymentLoadingBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

}
