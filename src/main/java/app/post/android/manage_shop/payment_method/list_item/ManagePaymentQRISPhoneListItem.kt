/*
 * Displays the registered QRIS disbursement account in the phone layout. The row shows the bank
 * image, the account name and number, an HTML info line that names the email, and an edit action.
 * bindView copies the four view-model fields listed in comparableContents onto the views, and a
 * tap on tvEdit calls Listener.onEdit.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPaymentMethodQrisPhoneBinding
import app.post.android.manage_shop.payment_method.ManagePaymentQRISPhoneItemViewModel
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class ManagePaymentQRISPhoneListItem (
    var viewModel: ManagePaymentQRISPhoneItemViewModel,
    val listener: Listener
): AbstractBindingItem<ViewHolderPaymentMethodQrisPhoneBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.hashCode()
    /**
     * These are exactly the four fields bindView reads, so a change to any of them makes the
     * content differ.
     */
    override fun comparableContents(): List<Any> = listOf(
            viewModel.email,
            viewModel.bankAccountName,
            viewModel.bankAccountNo,
            viewModel.imageUrl)
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ViewHolderPaymentMethodQrisPhoneBinding,
        payloads: List<Any>
    ) {
        with(binding){
            ivBankRegistered.setImageUri(viewModel.imageUrl)

            tvNameRegistered.text = viewModel.bankAccountName
            tvNumberRegistered.text = viewModel.bankAccountNo

            // getString returns the raw format text and String.format fills its placeholder with
            // the email. fromHtml in legacy mode then turns markup in the resource into styled
            // text. For example, a resource that wraps %s in a bold tag shows the email in bold.
            tvAbout.text = HtmlCompat.fromHtml(String.format(
                binding.root.context.getString(R.string.label_info_disbursement_qris),
                viewModel.email), HtmlCompat.FROM_HTML_MODE_LEGACY )

            // listener is a val, so every bind routes the tap to the same receiver.
            tvEdit.setOnSingleClickListener {
                listener.onEdit()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderPaymentMethodQrisPhoneBinding {
        return ViewHolderPaymentMethodQrisPhoneBinding.inflate(
            inflater, parent, false)
    }

    interface Listener{
        fun onEdit()
    }
}
