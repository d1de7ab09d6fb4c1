/*
 * Shows a payment row with a label, an image loaded from a URL, the va text and two tappable
 * actions. Tapping the copy text sends the current va to EventListener.onClickCopy. Tapping the
 * payment info text calls onClickDetails with no argument. The va is the identifier, and the va
 * together with the image URL form the compared contents; the title is not one of them.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailPaymentBinding
import app.post.android.subscription.history.detail.SubsHistDetailPaymentItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

internal class SubsHistDetailPaymentListItem(
    val viewModel: SubsHistDetailPaymentItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ListItemSubsHistDetailPaymentBinding>(), DiffableListItemType {

    /** Identifier using provided va. */
    override fun itemIdentifier(): Any {
        return viewModel.va
    }

    /** Any change in these contents triggers the item to be re-bound. */
    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.va, viewModel.imgUrl)
    }

    /** Could be used to separate different rendering (layout) items. */
    override val type: Int
        get() = hashCode()

    /**
     * Receives the row's two actions; only the copy action carries data.
     */
    interface EventListener {
        fun onClickCopy(va: String)
        fun onClickDetails()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailPaymentBinding {
        return ListItemSubsHistDetailPaymentBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemSubsHistDetailPaymentBinding, payloads: List<Any>) =
        with(binding) {

            tvLabel.text = viewModel.title
            ivImage.setImageUri(viewModel.imgUrl)
            tvVa.text = viewModel.va

            tvCopy.setOnSingleClickListener {
                // Reads viewModel.va at tap time; this is the same value the row displays and uses
                // as its identifier.
                listener.onClickCopy(viewModel.va)
            }

            tvPaymentInfo.setOnSingleClickListener {
                listener.onClickDetails()
            }

        }
}
