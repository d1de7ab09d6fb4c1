package app.post.android.shift.history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderEmptyBinding
import app.post.android.shift.history.ShiftHistoryNoConnectionViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

/**
 * No-connection state, also shown with other strings for a first page that failed to load. It uses
 * the same layout as the empty state, but shows the image, title and description and hides only
 * the button.
 */
class ShiftHistoryNoConnectionListItem(
    var viewModel: ShiftHistoryNoConnectionViewModel
) : AbstractBindingItem<ViewHolderEmptyBinding>(), DiffableListItemType {

    /**
     * The title is the identity. A change to desc or imageResource alone still rebinds, because
     * all three are compared as content.
     */
    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.title,
            viewModel.desc,
            viewModel.imageResource
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderEmptyBinding, payloads: List<Any>) {
        binding.tvDescription.setText(viewModel.desc)
        binding.ivEmpty.setImageSrc(viewModel.imageResource)
        binding.tvTitle.setText(viewModel.title)
        binding.btnEmpty.gone()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderEmptyBinding {
        return ViewHolderEmptyBinding.inflate(inflater, parent, false)
    }
}
