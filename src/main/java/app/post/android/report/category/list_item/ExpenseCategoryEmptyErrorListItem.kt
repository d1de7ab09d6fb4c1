/*
 * Renders a list row with an empty or error message for expense categories, taken from an
 * ExpenseCategoryEmptyErrorItemViewModel. The row's identity is the view model's hash code, and
 * diffing compares its description, title and image. A resource id of 0 acts as "none": bindView
 * hides the image when it is 0 and skips the title when it is 0.
 */
package app.post.android.report.category.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.report.category.ExpenseCategoryEmptyErrorItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class ExpenseCategoryEmptyErrorListItem(
    var viewModel: ExpenseCategoryEmptyErrorItemViewModel
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> = listOf(
        viewModel.desc,
        viewModel.title,
        viewModel.image,
    )

    /**
     * Uses this item's own hashCode as its view type value.
     */
    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) = with(binding) {
        if (viewModel.image == 0) {
            ivEmpty.gone()
        } else {
            ivEmpty.visible()
            ivEmpty.setImageSrc(viewModel.image)
        }
        // With a title of 0, tvTitle keeps whatever text it already shows.
        if (viewModel.title != 0) {
            tvTitle.setText(viewModel.title)
        }
        tvDescription.setText(viewModel.desc)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewEmptyBinding = ViewEmptyBinding.inflate(inflater, parent, false)
}
