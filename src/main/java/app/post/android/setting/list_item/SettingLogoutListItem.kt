/*
 * Renders the logout button row of the settings list, labelling the button from the view model and
 * passing each tap to the EventListener as onLogout.
 */
package app.post.android.setting.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSettingLogoutBinding
import app.post.android.setting.SettingLogoutItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SettingLogoutListItem(
    val viewModel: SettingLogoutItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemSettingLogoutBinding>(), DiffableListItemType {
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSettingLogoutBinding {
        return ListItemSettingLogoutBinding.inflate(inflater, parent, false)
    }

    override fun itemIdentifier(): Any {
        // The identifier is the view model's hash code, so it follows however that view model
        // defines hashCode.
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        // Only the title is compared, as it is the one value bindView reads from the view model.
        return listOf(viewModel.title)
    }

    interface EventListener {
        fun onLogout()
    }

    override fun bindView(binding: ListItemSettingLogoutBinding, payloads: List<Any>) {
        binding.btnAction.setText(viewModel.title)
        binding.btnAction.setOnSingleClickListener {
            listener.onLogout()
        }
    }
}
