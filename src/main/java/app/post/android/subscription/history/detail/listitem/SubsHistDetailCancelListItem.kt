/*
 * Shows a single row holding the cancel text from its view model and reports taps on the whole row
 * through EventListener. The cancel text is both the item's identifier and its only compared
 * content, so a row whose text changes returns a different identifier rather than the same
 * identifier with new contents.
 */
package app.post.android.subscription.history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsHistDetailCancelBinding
import app.post.android.subscription.history.detail.SubsHistDetailCancelItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class SubsHistDetailCancelListItem(
    val viewModel: SubsHistDetailCancelItemViewModel,
    val listener: EventListener,
    ) : AbstractBindingItem<ListItemSubsHistDetailCancelBinding>(), DiffableListItemType {

    /** Identifier using provided cancel text. */
    override fun itemIdentifier(): Any {
        return viewModel.cancel
    }

    /** Any change in these contents triggers the item to be re-bound. */
    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.cancel)
    }

    /** Could be used to separate different rendering (layout) items. */
    override val type: Int
        get() = hashCode()

    /**
     * Callback the item invokes on a tap; it passes no data, so the receiver must already know
     * which cancel action applies.
     */
    interface EventListener {
        fun onClickCancel()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSubsHistDetailCancelBinding {
        return ListItemSubsHistDetailCancelBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ListItemSubsHistDetailCancelBinding,
        payloads: List<Any>
    ) = with(binding) {

        tvCancel.text = viewModel.cancel

        // The listener is set on the root, so a tap anywhere in the row calls onClickCancel.
        root.setOnSingleClickListener {
            listener.onClickCancel()
        }
    }
}
