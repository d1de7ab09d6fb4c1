/*
 * Shows a loading placeholder row. bindView only calls loadingAnimation() on the nested content
 * root, and nothing from the view model is displayed.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailLoadingItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class CartDetailLoadingListItem(
    private var viewModel: CartDetailLoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * The identifier is the view model's own hashCode, so it depends on how
     * CartDetailLoadingItemViewModel defines hashCode.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    /**
     * Only the isLoading flag is offered for content comparison.
     */
    override fun comparableContents(): List<Any?> {
        return listOf(
            viewModel.isLoading,
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }

}
