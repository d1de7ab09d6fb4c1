/*
 * Renders one row of the shop management list with a title and either a status text or a lock
 * icon, and passes taps on the row to an EventListener. The adapter inflates the row through
 * createBinding and fills it in through bindView, while itemIdentifier and comparableContents give
 * the list diffing the row's key and the values that mark it as changed.
 */
package app.post.android.manage_shop.list_item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemManageShopDataBinding
import app.post.android.manage_shop.ManageShopDataItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ManageShopDataListItem(
    var viewModel: ManageShopDataItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemManageShopDataBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClick(item: ManageShopDataItemViewModel)
    }

    /**
     * The title string resource ID is the key, so two rows with the same title are treated as the
     * same item.
     */
    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.status,
            viewModel.isLock,
            viewModel.title
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemManageShopDataBinding, payloads: List<Any>) {
        with(binding) {
            // After this call exactly one of the status text and the lock icon is visible, so a
            // locked row never shows its status.
            isLock(root,viewModel.isLock,this)
            tvItemTitle.text = root.context.getString(viewModel.title)
            tvStatus.text = viewModel.status
            // The lambda reads the viewModel property at tap time, so if the property has been
            // reassigned since binding, the newer view model is the one reported.
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemManageShopDataBinding {
        return ListItemManageShopDataBinding.inflate(inflater, parent, false)
    }

    private fun isLock(view: View, isLock: Boolean, binding: ListItemManageShopDataBinding) {
        if (isLock) {
            binding.tvStatus.gone()
            binding.ivItemLock.visible()
        } else {
            binding.tvStatus.visible()
            binding.ivItemLock.gone()
        }
    }
}
