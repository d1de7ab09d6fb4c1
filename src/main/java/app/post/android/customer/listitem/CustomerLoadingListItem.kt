/*
 * Shows a loading placeholder row and starts loadingAnimation on the inflated content root each
 * time it binds. It has no listener. It reads nothing from the view model besides the values used
 * for diffing.
 */
package app.post.android.customer.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.customer.CustomerLoadingItemViewModel
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CustomerLoadingListItem(
    var viewModel: CustomerLoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Identity is the view model's hashCode, so whether two loading rows match depends on how
     * CustomerLoadingItemViewModel defines hashCode.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        // Only isLoading is compared, so other changes in the model do not count as a content
        // change.
        return listOf(viewModel.isLoading)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
