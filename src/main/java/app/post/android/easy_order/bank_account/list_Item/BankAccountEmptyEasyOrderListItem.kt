/*
 * Shows an empty-state row with an image and a description, both taken from a
 * BankAccountsEmptyItemViewModel. For diffing, the row is identified by the view model's hashCode
 * and its content is compared by image and desc, so a change in either one rebinds the row.
 */
package app.post.android.easy_order.bank_account.list_Item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderEmptyBinding
import app.post.android.easy_order.bank_account.BankAccountsEmptyItemViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class BankAccountEmptyEasyOrderListItem(
    val viewModel: BankAccountsEmptyItemViewModel
) : AbstractBindingItem<ViewHolderEmptyBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.image, viewModel.desc)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderEmptyBinding, payloads: List<Any>) {
        binding.ivEmpty.setImageSrc(viewModel.image)
        // The shared empty layout has a title, but this row hides it and shows only the image and
        // the description.
        binding.tvTitle.gone()
        // desc holds a string resource id, which is turned into text through the row's context.
        binding.tvDescription.text = binding.root.context.getString(viewModel.desc)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderEmptyBinding {
        return ViewHolderEmptyBinding.inflate(inflater, parent, false)
    }
}
