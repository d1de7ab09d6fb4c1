/*
 * Shows the empty-state placeholder for the cart detail list, with an optional image, a title and
 * a description. It reuses the shared ViewEmptyBinding layout and has no click handling.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailEmptyViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class CartDetailEmptyListItem(
    private var viewModel: CartDetailEmptyViewModel
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {
    /**
     * The title is the diff identity, so placeholders with the same title are treated as the same
     * item.
     */
    override fun itemIdentifier(): Any = viewModel.title
    override fun comparableContents(): List<Any> = listOf()
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        with(binding) {
            // Resource id 0 means no drawable, so the image view is hidden. Any other id makes it
            // visible and loads that image.
            if (viewModel.imageResource != 0) { ivEmpty.visible(); ivEmpty.setImageSrc(viewModel.imageResource) } else ivEmpty.gone()
            tvTitle.text = viewModel.title
            tvDescription.text = viewModel.subTitle
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }


}
