/*
 * Renders the loading state in the same empty-state layout the error row uses, but with no button
 * and no listener. Identity and diff contents come from the view model's data-class hash and its
 * image, title and description IDs, so two loading items built with the default values compare
 * equal.
 */
package app.post.android.payment.tab.cashless.qris.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewQrisEmptyBinding
import app.post.android.payment.tab.cashless.qris.QrisBarcodeLoadingItemViewModel
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class QrisLoadingBarcodeListItem (
    private val viewModel: QrisBarcodeLoadingItemViewModel
) : AbstractBindingItem<ViewQrisEmptyBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> =
        listOf(viewModel.image, viewModel.title, viewModel.desc)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewQrisEmptyBinding, payloads: List<Any>) {
        binding.apply {
            ivEmpty.setImageSrc(viewModel.image)
            tvTitle.setText(viewModel.title)
            tvDescription.setText(viewModel.desc)
            btnEmpty.apply {
                // Hidden here because the error row shows this button in the shared layout, and
                // views can be recycled between the two rows.
                gone()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewQrisEmptyBinding {
        return ViewQrisEmptyBinding.inflate(inflater, parent, false)
    }
}
