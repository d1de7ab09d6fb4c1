/*
 * Shows the single loading placeholder row with an animated skeleton while the merchant setting is
 * being fetched.
 */
package app.post.android.easy_order.preview.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.easy_order.preview.EasyOrderLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class EasyOrderLoadingListItem (var viewModel: EasyOrderLoadingItemViewModel) :
    AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Identity comes from the view model's hashCode, so the diff treats a different loading view
     * model as a different row.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.isLoading
        )
    }

    /**
     * The view type is this item's own hashCode, so each instance gets its own view type.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListitemLoadingDefaultListBinding,
        payloads: List<Any>
    ) {
        // The content view is animated again on every bind.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
