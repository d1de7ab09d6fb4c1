/*
 * Shows a loading placeholder row in the outlet list and runs the loading animation each time the
 * row is bound. Both diffing identity and content come from its
 * ListOutletEasyOrderLoadingItemViewModel.
 */
package app.post.android.easy_order.list_outlet_setting.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.easy_order.list_outlet_setting.ListOutletEasyOrderLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ListOutletEasyOrderLoadingListItem(
    var viewModel: ListOutletEasyOrderLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(),
    DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * Identity follows the view model's hashCode, so items whose view models hash alike count as
     * the same row.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any?> {
        return listOf(
            viewModel.isLoading
        )
    }

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation is started again on every bind, and payloads are ignored.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
