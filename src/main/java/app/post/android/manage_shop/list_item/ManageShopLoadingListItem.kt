/*
 * Renders the loading placeholder row of the shop management list and starts its loading animation
 * each time the row is bound.
 */
package app.post.android.manage_shop.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_shop.ManageShopLoadingViewModel
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManageShopLoadingListItem(
    var viewModel: ManageShopLoadingViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * The key is the view model's hash code, so a view model with a different hash code shows up
     * as a new row, not as an update of the old one.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.isLoading)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // content is an included layout, so root here is that layout's root view, not the row's
        // root.
        binding.content.apply {
            root.loadingAnimation()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
