/*
 * Shows the payment status row of an order: when paid, the paid label shows the payment name and
 * the unpaid label is hidden; otherwise only the unpaid label is visible.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.PaymentItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailPaymentBinding
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class DetailPaymentListItem(private val viewModel: PaymentItemViewModel) :
    AbstractBindingItem<ListItemOrderDetailPaymentBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.isPaid, viewModel.name)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderDetailPaymentBinding {
        return ListItemOrderDetailPaymentBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemOrderDetailPaymentBinding, payloads: List<Any>) {
        // Both labels are toggled in each branch so a recycled row never shows both; the name is
        // written only in the paid case, because the paid label is hidden when unpaid.
        if(viewModel.isPaid) {
            binding.tvPaid.visible()
            binding.tvUnpaid.gone()
            binding.tvPaid.text = viewModel.name
        } else {
            binding.tvPaid.gone()
            binding.tvUnpaid.visible()
        }
    }

}
