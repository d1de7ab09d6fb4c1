/*
 * Renders one collapsible business category group whose nested RecyclerView lists that group's
 * categories, each as a BusinessDataListItem. Each bind builds a fresh FastItemAdapter, expands
 * the group when any category in it is selected, and makes a tap on the root switch between
 * expanded and collapsed. A tap on a nested row passes the plain category model to this item's
 * listener and then refreshes the nested adapter. For diffing, the group name serves as both
 * identity and contents.
 */
package app.post.android.setting.business.category.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ViewHolderBusinessCategoryBinding
import app.post.android.setting.business.category.BusinessCategoryItemDataViewModelType
import app.post.android.setting.business.category.BusinessCategoryItemGroupViewModelType
import app.post.data.user.model.BusinessCategoryModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class BusinessCategoryGroupListItem(
    val viewModel: BusinessCategoryItemGroupViewModelType,
    val listener: EventListener
) : AbstractBindingItem<ViewHolderBusinessCategoryBinding>(), DiffableListItemType {
    /**
     * Only the group name is compared, so selection or list changes inside a group are not part of
     * the contents.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.category)

    override fun itemIdentifier(): Any = viewModel.category

    override val type: Int
        get() = hashCode()

    private fun createCategoryItem(
        itemViewModel: BusinessCategoryItemDataViewModelType,
        listener: EventListener
    ): BusinessDataListItem {
        return BusinessDataListItem(
            itemViewModel,
            object : BusinessDataListItem.EventListener {
                // Unwraps the row model so the outer listener receives the plain category.
                override fun onClick(viewModel: BusinessCategoryItemDataViewModelType) {
                    listener.onClick(viewModel.data)
                }
            }
        )
    }

    override fun bindView(binding: ViewHolderBusinessCategoryBinding, payloads: List<Any>) {
        val itemAdapter = FastItemAdapter<IItem<*>>()

        binding.rvBusinessCategory.adapter = itemAdapter

        // This only expands; a group with nothing selected keeps whatever icon and list visibility
        // the layout or a recycled view already has.
        if (viewModel.list.map { it.selected }.contains(true)) {
            binding.ivCollapse.visible()
            binding.ivExpand.gone()
            binding.rvBusinessCategory.visible()
        }

        binding.tvCategory.text = viewModel.category

        binding.root.setOnSingleClickListener {
            // A hidden ivExpand means the group is open, so a tap closes it; otherwise the tap
            // opens it.
            if (binding.ivExpand.isGone) {
                binding.ivCollapse.gone()
                binding.ivExpand.visible()
                binding.rvBusinessCategory.gone()
            } else {
                binding.ivCollapse.visible()
                binding.ivExpand.gone()
                binding.rvBusinessCategory.visible()
            }
        }

        val items = viewModel.list
            .map { BusinessCategoryItemDataViewModelType(it) }
            .map { createCategoryItem(it, object : EventListener {
                override fun onClick(viewModel: BusinessCategoryModel) {
                    listener.onClick(viewModel)
                    // Runs after the listener, so the nested rows redraw with any model state the
                    // listener changed.
                    itemAdapter.notifyDataSetChanged()
                }

            }) }

        // The adapter is created new on every bind, so these updates start from an empty list.
        itemAdapter.performUpdates(emptyList())
        itemAdapter.performUpdates(items)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderBusinessCategoryBinding {
        return ViewHolderBusinessCategoryBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(viewModel: BusinessCategoryModel)
    }
}
