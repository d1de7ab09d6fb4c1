/*
 * Shows a clickable row with a title and a description taken from string resources. Clicks go to
 * EventListener with the title resource id, which the listener uses to tell rows apart. The diff
 * keys the row by the view model's hashCode and compares only the title.
 */
package app.post.android.easy_order.preview.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemPreviewEasyOrderSettingV2Binding
import app.post.android.easy_order.preview.PreviewEasyOrderSettingItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PreviewEasyOrderSettingListItem(
    private val viewModel: PreviewEasyOrderSettingItemViewModel,
    private val listener: EventListener
) :
    AbstractBindingItem<ListItemPreviewEasyOrderSettingV2Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * Only the title is compared, so a change to the description alone is not seen as a content
     * change.
     */
    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.title
        )
    }

    /**
     * The view type is this item's own hashCode, so each instance gets its own view type.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListItemPreviewEasyOrderSettingV2Binding,
        payloads: List<Any>
    ) {
        with(binding){
            with(viewModel){
                tvTitle.text = root.context.getString(title)
                tvDescription.text = root.context.getString(description)
                // A single-click listener is used, and it is set again on every bind.
                root.setOnSingleClickListener {
                    listener.onClick(title)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemPreviewEasyOrderSettingV2Binding {
        return ListItemPreviewEasyOrderSettingV2Binding.inflate(inflater, parent, false)
    }

    /**
     * Receives the title resource id of the row that was clicked.
     */
    interface EventListener {
        fun onClick(
            title : Int,
        )
    }
}
