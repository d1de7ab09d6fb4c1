/*
 * Renders the empty or error row of a FastAdapter list from CustomerEmptyItemViewModel, hiding the
 * image, title or subtitle when its value is 0 or empty. When the model flags an error, a reload
 * button appears and sends single clicks to EventListener.onRetry. Otherwise the button is hidden.
 * itemIdentifier and comparableContents supply the DiffableListItemType diffing, with the image
 * value as the key.
 */
package app.post.android.customer.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.customer.CustomerEmptyItemViewModel
import app.post.android.databinding.ViewEmptyBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class CustomerEmptyListItem(
    private val viewModel: CustomerEmptyItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    /**
     * The image value doubles as the identity, so two empty rows with the same image count as the
     * same item.
     */
    override fun itemIdentifier(): Any {
        return viewModel.image
    }

    /**
     * isError is not in this list, so a change in that flag alone leaves the compared contents
     * equal.
     */
    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.image,
            viewModel.title,
            viewModel.subtitle
        )
    }

    /**
     * The view type is the item's own hashCode rather than a fixed constant.
     */
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // Image
        if (viewModel.image == 0) {
            // An image value of 0 means no image is shown.
            binding.ivEmpty.gone()
        } else {
            binding.ivEmpty.setImageSrc(viewModel.image)
        }

        // title
        if (viewModel.title.isEmpty()) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.setText(viewModel.title)
        }

        // subtitle
        if (viewModel.subtitle.isEmpty()) binding.tvDescription.gone()
        binding.tvDescription.setText(viewModel.subtitle)

        // button
        if (viewModel.isError) {
            // Only the error case gets a button, and its click listener is attached again on every
            // bind.
            binding.btnEmpty.setText(R.string.label_reload)
            binding.btnEmpty.visible()
            binding.btnEmpty.setOnSingleClickListener {
                listener.onRetry()
            }
        } else {
            binding.btnEmpty.gone()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }

    interface EventListener {

        fun onRetry()
    }
}
