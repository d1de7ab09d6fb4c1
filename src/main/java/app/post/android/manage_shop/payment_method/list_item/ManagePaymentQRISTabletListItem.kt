/*
 * Displays the registered QRIS disbursement account in the tablet layout. bindView loads the bank
 * image from imageUrl, fills in the account name and number, and builds the info line by
 * formatting the email into an HTML string resource. A tap on tvEdit is passed to Listener.onEdit,
 * and the four values shown are the ones exposed for content comparison.
 */
package app.post.android.manage_shop.payment_method.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderPaymentMethodQrisTabletBinding
import app.post.android.manage_shop.payment_method.ManagePaymentQRISTabletItemViewModel
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class ManagePaymentQRISTabletListItem(
    var viewModel: ManagePaymentQRISTabletItemViewModel,
    var listener: Listener
): AbstractBindingItem<ViewHolderPaymentMethodQrisTabletBinding>(), DiffableListItemType {
    override fun itemIdentifier(): Any = viewModel.hashCode()
    /**
     * These match the four view-model fields read in bindView, so editing the email alone is
     * enough to make the content differ.
     */
    override fun comparableContents(): List<Any> = listOf(
            viewModel.email,
            viewModel.bankAccountName,
            viewModel.bankAccountNo,
            viewModel.imageUrl)
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ViewHolderPaymentMethodQrisTabletBinding,
        payloads: List<Any>
    ) {
        with(binding){
            ivBankRegistered.setImageUri(viewModel.imageUrl)

            tvNameRegistered.text = viewModel.bankAccountName
            tvNumberRegistered.text = viewModel.bankAccountNo

            // The email is inserted into the resource's format placeholder before HTML parsing.
            // The parsing step is what lets tags inside the resource appear as styling instead of
            // literal text.
            tvAbout.text = HtmlCompat.fromHtml(String.format(
                binding.root.context.getString(R.string.label_info_disbursement_qris),
                viewModel.email), HtmlCompat.FROM_HTML_MODE_LEGACY )

            // listener is a var read when the tap happens, so swapping it after binding changes
            // which receiver gets onEdit.
            tvEdit.setOnSingleClickListener {
                listener.onEdit()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderPaymentMethodQrisTabletBinding {
        return ViewHolderPaymentMethodQrisTabletBinding.inflate(
            inflater, parent, false)
    }

    interface Listener{
        fun onEdit()
    }
}
