/*
 * Shows a loading placeholder row in the payment method list and starts its loading animation each
 * time the row is bound. Identity comes from viewModel.hashCode(), and isLoading is the only
 * compared content.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_shop.payment_method.ManagePaymentLoadingViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManagePaymentLoadingListItem(
    var viewModel: ManagePaymentLoadingViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.isLoading)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) = binding.run {
        // The animation starts on content.root at every bind, so a recycled view starts it again
        // when reused.
        content.root.loadingAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
