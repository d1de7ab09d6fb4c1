/*
 * Shows an empty-state row with an optional image, an optional title and a description, all held
 * as resource ids in the view model. bindView treats 0 as "none" for the image and the title.
 * comparableContents lists the same three fields, so a change to any of them makes the differ
 * rebind the row.
 */
package app.post.android.shift.cashflow.list.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.shift.cashflow.list.ShiftCashflowEmptyItemViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class ShiftCashflowEmptyListItem(
    var viewModel: ShiftCashflowEmptyItemViewModel
) : AbstractBindingItem<ViewEmptyBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents() = listOf(
        viewModel.desc,
        viewModel.title,
        viewModel.imageResource
    )

    override val type: Int = javaClass.hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // A resource id of 0 hides the image instead of loading it.
        if (viewModel.imageResource != 0) {
            binding.ivEmpty.setImageSrc(viewModel.imageResource)
        } else {
            binding.ivEmpty.gone()
        }

        // When the title is 0, the title text already in the layout is left as it is.
        if (viewModel.title != 0) binding.tvTitle.setText(viewModel.title)
        binding.tvDescription.setText(viewModel.desc)

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }
}
