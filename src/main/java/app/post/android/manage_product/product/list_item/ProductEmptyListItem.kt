/*
 * Shows the product list's empty state in the shared empty layout. It fills an optional image, a
 * title and a subtitle from a ProductEmptyViewModel and hides the button.
 */
package app.post.android.manage_product.product.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.manage_product.product.ProductEmptyViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class ProductEmptyListItem(
        var viewModel: ProductEmptyViewModel,
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * Identity rests on the image resource alone, so two empty items with the same image count as
     * one row.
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

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // A resource id of 0 means no image, so the view is hidden instead of loaded.
        if (viewModel.imageResource == 0) {
            binding.ivEmpty.gone()
        } else {
            binding.ivEmpty.setImageSrc(viewModel.imageResource)
        }
        binding.tvTitle.setText(viewModel.title)
        binding.tvDescription.setText(viewModel.subTitle)

        // The layout's button is hidden because this state offers no action.
        binding.btnEmpty.gone()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }
}
