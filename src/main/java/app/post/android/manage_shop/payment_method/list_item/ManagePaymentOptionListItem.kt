/*
 * Shows one payment provider with its image, its name, a checkbox that turns it on or off and an
 * optional info button. A checkbox change goes to EventListener.onChecked with the provider id,
 * and an info tap goes to onClickInfo with the whole view model. The id is the item's identity,
 * and the compared contents are id, name, active flag and showInfo; the image is not among them.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPaymentMethodProviderBinding
import app.post.android.manage_shop.payment_method.ManagePaymentOptionItemViewModel
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class ManagePaymentOptionListItem(
    var viewModel: ManagePaymentOptionItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewHolderPaymentMethodProviderBinding>(),
    DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.id,
            viewModel.name,
            viewModel.isActive,
            viewModel.showInfo
        )
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewHolderPaymentMethodProviderBinding, payloads: List<Any>) = binding.run {
        // The image comes from a URI in the view model, not from a resource id.
        ivProvider.setImageUri(viewModel.image)
        tvProvider.text = viewModel.name
        // Detaching the listener before setting isChecked stops a rebind or a recycled view from
        // firing onChecked for a state the user did not change.
        cbProvider.setOnCheckedChangeListener(null)
        cbProvider.isChecked = viewModel.isActive
        cbProvider.setOnCheckedChangeListener { buttonView, isChecked ->
            listener.onChecked(viewModel.id, isChecked)
        }

        // showInfo shows or hides the info button here.
        if (viewModel.showInfo) ibInfo.visible() else ibInfo.gone()
        // The listener is attached even when the button is gone, but a gone view takes no taps, so
        // it fires only while showInfo is true.
        ibInfo.setOnSingleClickListener {
            listener.onClickInfo(viewModel)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewHolderPaymentMethodProviderBinding {
        return ViewHolderPaymentMethodProviderBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onChecked(id: String, isActive: Boolean)
        /**
         * Takes the full view model, not only the id that onChecked gets.
         */
        fun onClickInfo(viewModel: ManagePaymentOptionItemViewModel)
    }
}
