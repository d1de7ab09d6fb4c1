/*
 * Shows a loading placeholder row whose animation bindView starts. Unlike the other preview items,
 * it never touches layout params, so it does not depend on a staggered grid. Its identity and its
 * contents are both just the view model's isLoading value.
 */
package app.post.android.shift.cashflow.preview.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.shift.cashflow.preview.ShiftPreviewCashflowLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftPreviewCashflowLoadingListItem(
    val viewModel: ShiftPreviewCashflowLoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Two loading items with the same isLoading value share an identifier, so the diff treats them
     * as the same row.
     */
    override fun itemIdentifier(): Any {
        return viewModel.isLoading
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.isLoading)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
