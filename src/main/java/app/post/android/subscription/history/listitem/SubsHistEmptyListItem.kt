/*
 * Shows the empty state of the subscription history list as an image and a description taken from
 * the view model. It uses the shared empty-list layout, inflated without attaching to the parent.
 */
package app.post.android.subscription.history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemEmptyBinding
import app.post.android.subscription.history.SubsHistEmptyItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class SubsHistEmptyListItem(
    val viewModel: SubsHistEmptyItemViewModel
) : AbstractBindingItem<ListItemEmptyBinding>() , DiffableListItemType {

    /**
     * The icon is the identity, while both icon and desc are compared. A changed description with
     * the same icon therefore counts as the same item with new content.
     */
    override fun itemIdentifier(): Any {
        return viewModel.icon
    }

    override val type: Int
        get() = hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.icon, viewModel.desc)
    }

    override fun bindView(binding: ListItemEmptyBinding, payloads: List<Any>) {
        with(binding) {
            ivImage.setImageSrc(viewModel.icon)
            tvDesc.setText(viewModel.desc)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemEmptyBinding {
        return ListItemEmptyBinding.inflate(inflater, parent, false)
    }
}
