/*
 * Shows a placeholder row while order items load; binding only starts the loading animation on the
 * included content layout and writes no data.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.detail.LoadingItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class DetailItemLoadingListItem(private val viewModel: LoadingItemViewModel) :
    AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * The identifier is the view model's hashCode, so it depends on how LoadingItemViewModel
     * defines hashCode; the only compared content is the isLoading flag.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.isLoading)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

}
