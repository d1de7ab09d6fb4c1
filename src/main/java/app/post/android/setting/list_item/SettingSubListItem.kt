/*
 * Renders one titled entry of the settings list: the title is a string resource id that is
 * resolved to text for display and also sent back to the EventListener when the row is tapped.
 */
package app.post.android.setting.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSettingSubBinding
import app.post.android.setting.SettingSubItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SettingSubListItem(
    val viewModel: SettingSubItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemSettingSubBinding>(), DiffableListItemType {
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSettingSubBinding {
        return ListItemSettingSubBinding.inflate(inflater, parent, false)
    }

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        // Only the title id is compared as contents.
        return listOf(viewModel.title)
    }

    interface EventListener {
        /**
         * The argument is the row's title string resource id, not the resolved text.
         */
        fun onClickItem(title: Int)
    }

    override fun bindView(binding: ListItemSettingSubBinding, payloads: List<Any>) {

        binding.tvSettingItemTitle.text = binding.root.context.getString(viewModel.title)

        // The whole row is clickable, not just the title view.
        binding.root.setOnSingleClickListener {
            listener.onClickItem(viewModel.title)
        }
    }
}
