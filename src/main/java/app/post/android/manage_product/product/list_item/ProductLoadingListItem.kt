/*
 * Shows a placeholder loading row for the product list and starts the loading animation on its
 * content when bound. It has no listener and no click handling.
 */
package app.post.android.manage_product.product.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_product.product.ProductLoadingViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ProductLoadingListItem(
    var viewModel: ProductLoadingViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        // Identity comes from the view model's hashCode, while only isLoading decides whether the
        // bound row changed.
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isLoading
        )
    }

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation is started on every bind, so a reused view starts it again.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
