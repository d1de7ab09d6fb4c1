/*
 * Renders the empty-state row of the bank list and forwards taps on its help text to a Listener
 * supplied by the caller. For diffing, its identity is the view model's hashCode and its compared
 * contents are the image, title and desc.
 */
package app.post.android.manage_shop.payment_method.list_bank.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBankBinding
import app.post.android.manage_shop.payment_method.list_bank.ListBankEmptyItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ListBankEmptyListItem(
    val viewModel: ListBankEmptyItemViewModel,
    val listener: Listener
) : AbstractBindingItem<ViewEmptyBankBinding>(),
    DiffableListItemType{

    /**
     * The view type comes from this item's hashCode rather than from a fixed constant.
     */
    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.image,
            viewModel.title,
            viewModel.desc
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewEmptyBankBinding {
        return ViewEmptyBankBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewEmptyBankBinding, payloads: List<Any>) {

        // Only the help click is bound here. Image, title and desc are not written to the views in
        // this method.
        binding.tvHelp.setOnSingleClickListener {
            listener.onClickHelp()
        }
    }

    interface Listener{
        fun onClickHelp()
    }
}
