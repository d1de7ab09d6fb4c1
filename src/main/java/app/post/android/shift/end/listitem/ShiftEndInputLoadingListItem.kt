/*
 * Shows a loading placeholder row in a FastAdapter list. Binding only starts the loading animation
 * on the layout's content root and ignores payloads.
 */
package app.post.android.shift.end.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.shift.end.input.ShiftEndInputLoadingViewModel
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftEndInputLoadingListItem(
    var viewModel: ShiftEndInputLoadingViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Because the model is a data class, two loading models with equal isLoading hash alike, so
     * diffing treats them as the same, unchanged item.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> = listOf(viewModel.isLoading)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        with(binding) {
            content.root.loadingAnimation()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
