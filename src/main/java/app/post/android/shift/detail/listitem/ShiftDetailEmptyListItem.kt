/*
 * Shows a single message row when a shift detail section has nothing to list. It reuses the shared
 * empty-state layout with only its description text visible. The title doubles as the identifier
 * and as the only compared content.
 */
package app.post.android.shift.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderEmptyBinding
import app.post.android.shift.detail.ShiftDetailEmptyViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftDetailEmptyListItem(
    var viewModel: ShiftDetailEmptyViewModel
) : AbstractBindingItem<ViewHolderEmptyBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any> {
        val list = mutableListOf<Any>()
        list.add(viewModel.title)
        return list
    }

    override val type: Int
        get() = this.hashCode()

    override fun bindView(
        binding: ViewHolderEmptyBinding,
        payloads: List<Any>
    ) = with(binding) {
        tvDescription.text = viewModel.title

        // The shared layout also carries an image, a title and a button. They are hidden so only
        // the description line remains.
        ivEmpty.gone()
        tvTitle.gone()
        btnEmpty.gone()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderEmptyBinding =
        ViewHolderEmptyBinding.inflate(inflater, parent, false)
}
