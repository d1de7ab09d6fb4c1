/*
 * Renders a plain text row of the settings list that shows the view model's title; it has no
 * listener and takes no clicks.
 */
package app.post.android.setting.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSettingCodeVersionBinding
import app.post.android.setting.SettingVersionCodeItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SettingVersionCodeListItem(
    val viewModel: SettingVersionCodeItemViewModel,
) : AbstractBindingItem<ListItemSettingCodeVersionBinding>(), DiffableListItemType {
    /**
     * The view type is this item's own hashCode.
     */
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSettingCodeVersionBinding {
        return ListItemSettingCodeVersionBinding.inflate(inflater, parent, false)
    }

    override fun itemIdentifier(): Any {
        // The identifier is the view model's hash code, while only title is compared as contents,
        // matching the one field bindView displays.
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.title)
    }

    override fun bindView(binding: ListItemSettingCodeVersionBinding, payloads: List<Any>) {
        binding.tvTitleVersionCode.setText(viewModel.title)
    }
}
