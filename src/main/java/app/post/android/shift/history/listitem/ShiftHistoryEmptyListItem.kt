/*
 * Renders the empty state of the shift history list, keyed by its title. It reuses the shared
 * empty layout, fills only the description view with the title and hides the other views.
 */
package app.post.android.shift.history.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderEmptyBinding
import app.post.android.shift.history.ShiftHistoryEmptyViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftHistoryEmptyListItem(
    var viewModel: ShiftHistoryEmptyViewModel
) : AbstractBindingItem<ViewHolderEmptyBinding>(), DiffableListItemType {

    /**
     * The title is both the identity and the only compared content, so a new title is diffed as a
     * different row.
     */
    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.title
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderEmptyBinding, payloads: List<Any>) {
        // The title text goes into the description view, because the title view itself is hidden
        // below.
        binding.tvDescription.setText(viewModel.title)
        binding.ivEmpty.gone()
        binding.tvTitle.gone()
        binding.btnEmpty.gone()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderEmptyBinding {
        return ViewHolderEmptyBinding.inflate(inflater, parent, false)
    }
}
