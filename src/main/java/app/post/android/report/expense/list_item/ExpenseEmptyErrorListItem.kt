/*
 * Renders the empty or error placeholder row from its view model. A zero image resource hides the
 * image view, a zero title leaves the title view unchanged, and the description is always set. For
 * diffing, identity comes from the view model's hash, and contents compare description, title and
 * image.
 */
package app.post.android.report.expense.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.report.expense.ExpenseEmptyErrorItemViewModel
import app.post.design.ext.gone

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class ExpenseEmptyErrorListItem(
    var viewModel: ExpenseEmptyErrorItemViewModel
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.desc, viewModel.title, viewModel.image)
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // A value of 0 means no image, so the view is hidden instead of being given a resource.
        if (viewModel.image == 0) {
            binding.ivEmpty.gone()
        } else {
            binding.ivEmpty.setImageSrc(viewModel.image)
        }
        // When the title is 0, the layout's existing title text stays in place.
        if (viewModel.title != 0) binding.tvTitle.setText(viewModel.title)
        binding.tvDescription.setText(viewModel.desc)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding =
        ViewEmptyBinding.inflate(inflater, parent, false)

}
