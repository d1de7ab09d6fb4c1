/*
 * Shows one switch row for a service type, built from a title, a description and a checked state.
 * User toggles go back through EventListener, keyed by the title resource id. The diff keys the
 * row by its title and compares the title and checked state, so a rebuilt list with a flipped flag
 * updates the same row.
 */
package app.post.android.easy_order.preview.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemPreviewEasyOrderServiceTypeToggleV2Binding
import app.post.android.easy_order.preview.PreviewEasyOrderServiceTypeToggleItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PreviewEasyOrderServiceTypeToggleListItem(
    private val viewModel: PreviewEasyOrderServiceTypeToggleItemViewModel,
    private val listener: EventListener
) :
    AbstractBindingItem<ListItemPreviewEasyOrderServiceTypeToggleV2Binding>(), DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.title,
            viewModel.isChecked
        )
    }

    /**
     * The view type is this item's own hashCode, so each instance gets its own view type.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ListItemPreviewEasyOrderServiceTypeToggleV2Binding,
        payloads: List<Any>
    ) {
        with(binding){
            with(viewModel){
                tvTitle.text = root.context.getString(title)
                tvDesc.text = root.context.getString(description)
                // A listener left over from an earlier bind may still be attached here; the
                // isPressed check below keeps this programmatic change from being reported.
                swToggle.setChecked(isChecked)
                // Only user-initiated changes are reported, not programmatic ones from binding.
                swToggle.setOnCheckedChangeListener { compoundButton, b ->
                    if (compoundButton.isPressed){
                        // The title resource id is the only key passed back, so the listener tells
                        // rows apart by their string resource.
                        listener.onChangeToggle(title, b)
                    }
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemPreviewEasyOrderServiceTypeToggleV2Binding {
        return ListItemPreviewEasyOrderServiceTypeToggleV2Binding.inflate(inflater, parent, false)
    }

    /**
     * Receives the row's title resource id and the new switch state.
     */
    interface EventListener {
        fun onChangeToggle(
            title : Int,
            isEnabled : Boolean
        )
    }
}
