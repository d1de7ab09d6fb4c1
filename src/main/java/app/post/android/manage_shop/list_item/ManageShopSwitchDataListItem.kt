/*
 * Renders a shop setting row with a title and an on/off switch, and reports the user's toggles to
 * an EventListener together with the new checked state. Rows are keyed by their title resource and
 * compared on title and isActive, so a change to isActive in the view model rebinds the switch to
 * the new value.
 */
package app.post.android.manage_shop.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSwitchDataManageShopBinding
import app.post.android.manage_shop.ManageShopSwitchDataItemViewModel

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManageShopSwitchDataListItem(
    var viewModel: ManageShopSwitchDataItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemSwitchDataManageShopBinding>(), DiffableListItemType {

    interface EventListener {
        fun onSwitch(item: ManageShopSwitchDataItemViewModel, isChecked: Boolean)
    }

    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.title,
            viewModel.isActive
        )

    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemSwitchDataManageShopBinding, payloads: List<Any>) {
        with(binding) {
            tvItemTitle.text = root.context.getString(viewModel.title)
            // The checked state is set before the new listener is attached, so on a recycled view
            // the listener from the previous bind is still in place at this point, and that
            // listener checks isPressed.
            swItem.isChecked = viewModel.isActive
            swItem.setOnCheckedChangeListener { _, isChecked ->
                // Only report changes made by the user, not by binding
                if (swItem.isPressed) {
                    listener.onSwitch(viewModel, isChecked)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemSwitchDataManageShopBinding {
        return ListItemSwitchDataManageShopBinding.inflate(inflater, parent, false)
    }
}
