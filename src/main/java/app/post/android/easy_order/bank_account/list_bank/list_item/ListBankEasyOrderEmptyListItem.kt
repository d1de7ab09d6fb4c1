/*
 * Renders an empty-state row in a FastAdapter list from a ListBankEmptyItemViewModel, showing its
 * image, title and description. The row's identity is the view model's hash code, and its compared
 * contents are the same three fields. So a view model with an equal hash code and the same image,
 * title and desc counts as the same, unchanged item.
 */
package app.post.android.easy_order.bank_account.list_bank.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderEmptyBinding
import app.post.android.easy_order.bank_account.list_bank.ListBankEmptyItemViewModel

class ListBankEasyOrderEmptyListItem(
    val viewModel: ListBankEmptyItemViewModel
) : AbstractBindingItem<ViewHolderEmptyBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any?> {
        return listOf(
            viewModel.image,
            viewModel.title,
            viewModel.desc
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderEmptyBinding, payloads: List<Any>) {
        with(binding) {
            ivEmpty.setImageSrc(viewModel.image)
            // title and desc are string resource ids, resolved through the root view's context at
            // bind time.
            tvTitle.text = root.context.getString(viewModel.title)
            tvDescription.text = root.context.getString(viewModel.desc)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderEmptyBinding {
        return ViewHolderEmptyBinding.inflate(inflater, parent, false)
    }

}
