/*
 * Shows a loading row whose only state is the view model's isLoading flag, which serves as both
 * its identifier and its compared contents.
 */
package app.post.android.shift.cashflow.list.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.shift.cashflow.list.ShiftCashflowLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftCashflowLoadingListItem(
    val viewModel: ShiftCashflowLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any {
        // Because the identifier is a Boolean, there are at most two distinct identities: one for
        // true and one for false.
        return viewModel.isLoading
    }

    override fun comparableContents() = listOf(viewModel.isLoading)

    override val type: Int = javaClass.hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {

        binding.content.root.apply {

            // The animation starts on the inner content root on every bind, including each rebind
            // of a recycled view.
            loadingAnimation()

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
