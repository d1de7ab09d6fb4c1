/*
 * Shows an error or empty state in the payment method list: an optional image, a title, an
 * optional description and a button that calls Listener.onRefresh. Every value is read from the
 * view model on each bind, and the click listener is set again each time.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.manage_shop.payment_method.ManagePaymentErrorViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class ManagePaymentErrorListItem(
    var viewModel: ManagePaymentErrorViewModel,
    var listener: Listener
) : AbstractBindingItem<ViewEmptyBinding>(),
    DiffableListItemType {

    interface Listener {
        fun onRefresh()
    }

    /**
     * The view type is this item's hashCode() and not a fixed constant for the class.
     */
    override val type: Int
        get() = hashCode()

    /**
     * The image resource id is the identity, so two error items with the same image count as the
     * same item.
     */
    override fun itemIdentifier(): Any = viewModel.image

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.image,
            viewModel.title,
            viewModel.desc
        )
    }

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) = binding.run {
        // An image id of 0 hides the image instead of loading a resource.
        if (viewModel.image == 0) ivEmpty.gone()
        else {
            ivEmpty.visible()
            ivEmpty.setImageSrc(viewModel.image)
        }

        tvTitle.setText(viewModel.title)

        // A description id of 0 clears the text instead of being passed to setText, so the view
        // stays but shows nothing.
        if (viewModel.desc == 0) tvDescription.text = ""
        else tvDescription.setText(viewModel.desc)

        btnEmpty.setText(viewModel.buttonText)
        btnEmpty.visible()

        btnEmpty.setOnSingleClickListener {
            listener.onRefresh()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }
}
