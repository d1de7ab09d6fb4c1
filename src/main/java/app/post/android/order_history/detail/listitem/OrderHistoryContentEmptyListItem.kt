/*
 * Shows the empty state of the order detail list as a FastAdapter binding row with an optional
 * image, a title and a subtitle. The row supplies DiffableListItemType an identity and a list of
 * compared fields, all taken from the view model. bindView then copies those same fields into the
 * inflated view.
 */
package app.post.android.order_history.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.order_history.detail.OrderDetailHistoryEmptyItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class OrderHistoryContentEmptyListItem(
    var viewModel: OrderDetailHistoryEmptyItemViewModel
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    /**
     * Only the image resource is used as the identity, so two empty rows with the same image but
     * different text count as the same item.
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

    /**
     * The view type comes from hashCode() instead of a fixed constant, so rows share a recycled
     * view type only when their hash codes are equal.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // An image resource of 0 is Android's "no resource" ID, so the image view is hidden.
        // Otherwise it is made visible again, because a recycled view may still be gone from an
        // earlier bind.
        if (viewModel.imageResource == 0) binding.ivEmpty.gone()
        else {
            binding.ivEmpty.visible()
            binding.ivEmpty.setImageSrc(viewModel.imageResource)
        }

        with(binding) {
            tvTitle.text = viewModel.title
            tvDescription.text = viewModel.subTitle
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }
}
