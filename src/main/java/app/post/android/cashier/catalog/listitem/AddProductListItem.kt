/*
 * A full-width row that raises an add-product action. Tapping it calls the listener's onClick. Its
 * identity follows the isShow flag of the AddProductItemViewModel it holds. It returns no content
 * fields for comparison and sets its span on each bind.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.cashier.catalog.AddProductItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderProductAddBinding
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class AddProductListItem(
    var viewModel: AddProductItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewHolderProductAddBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any {
        // The identifier is the Boolean isShow, so flipping that flag gives the item a new
        // identity instead of a content change.
        return viewModel.isShow
    }

    override fun comparableContents(): List<Any> {
        return emptyList()
    }

    override val type: Int
        get() = hashCode()


    override fun bindView(binding: ViewHolderProductAddBinding, payloads: List<Any>) {
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
        // Payloads are ignored, and each bind replaces the click listener.
        binding.root.setOnSingleClickListener {
            listener.onClick()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderProductAddBinding {
        return ViewHolderProductAddBinding.inflate(inflater, parent, false)
    }

    /**
     * Implemented by the owner to handle a tap on the row; onClick takes no argument because the
     * row carries no product.
     */
    interface EventListener{
        fun onClick()
    }
}
