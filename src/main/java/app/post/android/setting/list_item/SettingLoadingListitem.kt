/*
 * Renders a loading placeholder row in the settings list and starts its loading animation when
 * bound; it takes no listener and offers no action.
 */
package app.post.android.setting.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.setting.SettingLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SettingLoadingListitem(
    var viewModel: SettingLoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(),
    DiffableListItemType {
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        // Only isLoading is listed as contents, so the view model's other fields play no part in
        // comparing two loading items.
        return listOf(viewModel.isLoading)
    }

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation starts on each bind, whatever value isLoading holds.
        binding.content.root.loadingAnimation()
    }
}
