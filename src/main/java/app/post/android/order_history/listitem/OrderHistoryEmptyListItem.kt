/*
 * Renders the empty-state row of the order history list from a view model that holds an image
 * resource, a title and a subtitle. bindView fills both text views and decides whether the image
 * is shown. The action button is hidden on every bind, so this row never offers an action.
 */
package app.post.android.order_history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.order_history.OrderHistoryEmptyViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class OrderHistoryEmptyListItem(
    var viewModel: OrderHistoryEmptyViewModel
) : AbstractBindingItem<ViewEmptyBinding>(),
    DiffableListItemType {

    /**
     * The image resource doubles as the identity key, so two empty rows with the same image count
     * as the same item even if their texts differ. The texts only take part through
     * comparableContents.
     */
    override fun itemIdentifier(): Any {
        return viewModel.imageResource
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.imageResource,
            viewModel.title,
            viewModel.subTitle
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // An image resource of 0 means there is no image, so the view is hidden. Any other value
        // is set as the image source, and its visibility is left unchanged.
        when (viewModel.imageResource) {
            0 -> {
                binding.ivEmpty.gone()
            }
            else -> {
                binding.ivEmpty.setImageSrc(viewModel.imageResource)
            }
        }
        binding.tvTitle.text = viewModel.title
        binding.tvDescription.text = viewModel.subTitle
        binding.btnEmpty.gone()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }
}
