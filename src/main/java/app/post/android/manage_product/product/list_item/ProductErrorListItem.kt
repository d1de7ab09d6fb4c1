/*
 * Shows a load failure in the same layout the empty state uses. The image is hidden, and a
 * description and a visible button are shown. A click on the button is passed to the EventListener
 * as onRetry.
 */
package app.post.android.manage_product.product.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.manage_product.product.ProductErrorViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ProductErrorListItem(
    var viewModel: ProductErrorViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    /**
     * Identity comes from the view model's hashCode. Whether a new error item replaces the shown
     * one therefore depends on how ProductErrorViewModel defines hashCode.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.desc,
            viewModel.title,
            viewModel.textButton,
            viewModel.imageResource
        )
    }

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        binding.ivEmpty.gone()

        binding.tvDescription.setText(viewModel.desc)

        binding.btnEmpty.visible()
        binding.btnEmpty.setText(viewModel.textButton)

        binding.btnEmpty.setOnSingleClickListener {
            listener.onRetry()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }

    /**
     * Implemented by the list's owner to react when the retry button is clicked.
     */
    interface EventListener {
        fun onRetry()
    }
}
