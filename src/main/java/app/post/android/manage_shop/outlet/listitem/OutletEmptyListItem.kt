/*
 * Renders the empty or error row of the outlet list from an OutletEmptyItemViewModel. Binding
 * hides the image, title and description when their values are unset. The reload button shows, and
 * calls back through EventListener.onRetry, only when the view model reports an error.
 */
package app.post.android.manage_shop.outlet.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.manage_shop.outlet.OutletEmptyItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class OutletEmptyListItem(
    private var viewModel: OutletEmptyItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    /**
     * The image resource serves as identity, so two empty rows with the same image count as the
     * same item when diffing.
     */
    override fun itemIdentifier() = viewModel.image

    /**
     * Changes to image, title or subtitle mark the row as changed; a change to isError alone does
     * not.
     */
    override fun comparableContents() = listOf(
        viewModel.image,
        viewModel.title,
        viewModel.subtitle
    )

    override val type: Int
        get() = this.hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // An image value of 0 means there is no image, so the view is hidden instead of loading a
        // resource.
        if (viewModel.image == 0) {
            binding.ivEmpty.gone()
        } else {
            binding.ivEmpty.setImageSrc(viewModel.image)
        }
        if (viewModel.title.isEmpty()) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.text = viewModel.title
        }

        // The description text is still set after hiding, so an empty subtitle leaves the hidden
        // view empty.
        if (viewModel.subtitle.isEmpty()) {
            binding.tvDescription.gone()
        }
        binding.tvDescription.text = viewModel.subtitle
        // The button gets the reload label and the retry click only in the error state; otherwise
        // it is hidden.
        if (viewModel.isError) {
            binding.btnEmpty.setText(R.string.label_reload)
            binding.btnEmpty.visible()
            binding.btnEmpty.setOnSingleClickListener {
                listener.onRetry()
            }
        } else {
            binding.btnEmpty.gone()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ViewEmptyBinding.inflate(inflater, parent, false)

    interface EventListener {
        fun onRetry()
    }
}
