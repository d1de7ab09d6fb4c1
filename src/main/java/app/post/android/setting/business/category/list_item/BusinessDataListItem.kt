/*
 * Shows one business category as a tappable row in a FastAdapter list using view binding.
 * createBinding inflates the row layout, and bindView fills it from the view model's data: the
 * name goes in the title, the selected flag shows or hides the marker, and taps are forwarded to
 * the listener. The item's identifier and its comparable contents both come only from the data id.
 */
package app.post.android.setting.business.category.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderSubBusinessInfoCategoryBinding
import app.post.android.setting.business.category.BusinessCategoryItemDataViewModelType
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class BusinessDataListItem(
    val viewModel: BusinessCategoryItemDataViewModelType,
    val listener: EventListener,
) : AbstractBindingItem<ViewHolderSubBusinessInfoCategoryBinding>(), DiffableListItemType {

    /**
     * The view type is this instance's hashCode, not a fixed constant.
     */
    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any = viewModel.data.id

    override fun comparableContents(): List<Any> = listOf(viewModel.data.id)

    override fun bindView(binding: ViewHolderSubBusinessInfoCategoryBinding, payloads: List<Any>) {
        with(binding) {
            tvTitle.text = viewModel.data.name

            // The click handler is set again on every bind, so a recycled row reports the view
            // model it now shows.
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }

            // Both branches set visibility because recycled rows keep their old state. Without the
            // gone() call, a row that was once selected would keep its marker.
            if (viewModel.data.selected) {
                vSelected.visible()
            } else {
                vSelected.gone()
            }

        }
    }

    /**
     * attachToParent is false because the list attaches the row view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderSubBusinessInfoCategoryBinding =
        ViewHolderSubBusinessInfoCategoryBinding.inflate(inflater, parent, false)

    interface EventListener {
        fun onClick(viewModel: BusinessCategoryItemDataViewModelType)
    }
}
