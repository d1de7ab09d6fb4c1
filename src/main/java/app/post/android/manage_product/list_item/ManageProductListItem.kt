/*
 * Adapts a ManageProductItemViewModel into a FastAdapter binding row that shows a title from a
 * string resource and a count, and reports taps back through EventListener. itemIdentifier and
 * comparableContents both read the view model. The listener plays no part in either of them.
 */
package app.post.android.manage_product.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderManageProductBinding
import app.post.android.manage_product.ManageProductItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManageProductListItem(
    var viewModel: ManageProductItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ViewHolderManageProductBinding>(),
    DiffableListItemType {

    interface EventListener {
        /**
         * Receives the tapped row's title resource id rather than a position, so handlers must
         * tell rows apart by that id.
         */
        fun onClick(item: Int)
    }

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.title,
            viewModel.countValue,
        )
    }

    /**
     * Each list item instance supplies its own hashCode as its view type.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ViewHolderManageProductBinding,
        payloads: List<Any>,
    ) {
        binding.apply {
            tvItemTitle.text = root.context.getString(viewModel.title)
            tvCount.text = viewModel.countValue
            root.setOnSingleClickListener {
                listener.onClick(viewModel.title)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewHolderManageProductBinding {
        return ViewHolderManageProductBinding.inflate(inflater, parent, false)
    }
}
