/*
 * Renders an empty-state or error placeholder row in the role list from a RoleEmptyItemViewModel.
 * The image, title and subtitle are each hidden when unset. In the error state, a reload button
 * passes taps to the EventListener's onRetry.
 */
package app.post.android.manage_shop.role.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.manage_shop.role.RoleEmptyItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class RoleEmptyListItem(
    private var viewModel: RoleEmptyItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    /**
     * Identity rests only on the image resource id, so two empty items with the same image match
     * as one item. Title and subtitle changes are caught by comparableContents instead.
     */
    override fun itemIdentifier(): Any = viewModel.image

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.image,
            viewModel.title,
            viewModel.subtitle)
    }

    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // A resource id of 0 counts as no image, so the image view is hidden instead of loaded.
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
        // An empty subtitle hides the description view, but the text below is still assigned in
        // both cases.
        if (viewModel.subtitle.isEmpty()) {
            binding.tvDescription.gone()
        }
        binding.tvDescription.text = viewModel.subtitle

        // The button shows only in the error state, labelled with the reload string, and a tap
        // calls onRetry.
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

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onRetry()
    }
}
