/*
 * Renders a placeholder row that plays the design module's loading animation. Its identity and
 * diff contents come from a ManageProductLoadingViewModel, but binding never reads the view model.
 */
package app.post.android.manage_product.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.manage_product.ManageProductLoadingViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManageProductLoadingListItem(
    var viewModel: ManageProductLoadingViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * Only isLoading is compared, so a view model whose isLoading flips counts as new content.
     */
    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isLoading,
        )
    }

    override val type: Int
        get() = hashCode()

    /**
     * payloads are ignored, and every bind calls loadingAnimation on the inner content root.
     */
    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.apply {
            content.root.loadingAnimation()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
