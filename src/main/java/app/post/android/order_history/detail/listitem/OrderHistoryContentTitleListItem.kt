/*
 * Shows the order title together with the payment method. While the payment method is still an
 * empty string, it shows a loading placeholder in its place. The order title is the identity, and
 * both fields are compared. bindView picks between the placeholder and the method text on each
 * bind.
 */
package app.post.android.order_history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionOrderTitleDetailBinding
import app.post.android.order_history.detail.OrderDetailHistoryPaymentMethodItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OrderHistoryContentTitleListItem(
    var viewModel: OrderDetailHistoryPaymentMethodItemViewModel
) : AbstractBindingItem<ListItemTransactionOrderTitleDetailBinding>(), DiffableListItemType {

    /**
     * The title is the identity, so when the payment method later arrives for the same title, it
     * counts as a content change on the same row.
     */
    override fun itemIdentifier(): Any {
        return viewModel.orderTitle
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.orderTitle, viewModel.paymentMethod)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListItemTransactionOrderTitleDetailBinding,
        payloads: List<Any>
    ) {
        binding.tvOrder.text = viewModel.orderTitle
        // An empty payment method means it is not known yet. The method text is hidden and the
        // loading animation runs in its place.
        if (viewModel.paymentMethod.isEmpty()) {
            binding.tvMethod.gone()
            binding.content.root.loadingAnimation()
        } else {
            // Once a method exists, the loading frame is hidden and the method text is shown.
            binding.flLoading.gone()
            binding.tvMethod.visible()
        }

        // The text is set in both branches. When the method is empty, the hidden view just gets an
        // empty string.
        binding.tvMethod.text = viewModel.paymentMethod.toUpperCase()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemTransactionOrderTitleDetailBinding {
        return ListItemTransactionOrderTitleDetailBinding.inflate(inflater, parent, false)
    }
}
