/*
 * Renders one order in the order history list and forwards taps on the row to an EventListener
 * supplied by the list's owner. bindView sets the optional icon, the title, amount, transaction
 * number, time, status text and status chip color from the view model. Identity is the order id.
 * Title, amount, transaction number, status and icon form the compared contents, while time and
 * statusRes are shown but not compared.
 */
package app.post.android.order_history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemTransactionBinding
import app.post.android.order_history.OrderHistoryItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class OrderHistoryListItem(
    var viewModel: OrderHistoryItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemTransactionBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.title,
            viewModel.amount,
            viewModel.trxNo,
            viewModel.status,
            viewModel.iconOrder
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemTransactionBinding, payloads: List<Any>) {
        binding.apply {
            // An iconOrder of -1 hides the icon, and any other value is made visible and shown as
            // an image resource.
            when (viewModel.iconOrder) {
                -1 -> {
                    ivQrCode.gone()
                }
                else -> {
                    ivQrCode.visible()
                    ivQrCode.setImageSrc(viewModel.iconOrder)
                }
            }
            // The click handler is set on every bind and captures the current viewModel, so a tap
            // reports the order this row showed when it was last bound.
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }
            tvTitleOrder.text = viewModel.title
            tvAmount.text = viewModel.amount
            tvTrxno.text = viewModel.trxNo
            tvTime.text = viewModel.time
            // A status of 0 leaves the status text as it was. Any other value is read as a string
            // resource id, lower-cased and then capitalised, so a resource text "PAID" is shown as
            // "Paid".
            when (viewModel.status) {
                0 -> {
                }
                else -> {
                    tvTrxStatus.text =
                        root.context.getString(viewModel.status).toLowerCase().capitalize()
                }
            }
            // The chip color is set on every bind, including when status is 0.
            tvTrxStatus.setChipBackgroundColorResource(viewModel.statusRes)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemTransactionBinding {
        return ListItemTransactionBinding.inflate(inflater, parent, false)
    }

    /**
     * Callback through which a tapped row hands its view model to the list's owner.
     */
    interface EventListener {
        fun onClick(item: OrderHistoryItemViewModel)
    }
}
