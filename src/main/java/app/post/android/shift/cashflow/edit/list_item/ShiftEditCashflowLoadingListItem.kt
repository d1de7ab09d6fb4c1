/*
 * Shows the default loading row in the edit-cashflow list and starts its animation on every bind.
 * FastAdapter inflates the row through createBinding and fills it through bindView. Both identity
 * and contents come from the view model's isLoading flag.
 */
package app.post.android.shift.cashflow.edit.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.shift.cashflow.edit.ShiftEditCashflowLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftEditCashflowLoadingListItem(
    val viewModel: ShiftEditCashflowLoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    override fun bindView(
        binding: ListitemLoadingDefaultListBinding,
        payloads: List<Any>
    ) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override val type: Int
        get() = hashCode()

    /**
     * The identifier is the isLoading value itself, so two loading items with the same flag share
     * an identifier.
     */
    override fun itemIdentifier(): Any =
        viewModel.isLoading

    override fun comparableContents(): List<Any> =
        listOf(
            viewModel.isLoading
        )
}
