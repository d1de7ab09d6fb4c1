/*
 * Renders the error state in the shared empty-state layout and shows its button, which passes taps
 * to the supplied listener so the caller can retry. Identity comes from the view model's
 * data-class hash, and change detection uses its image, title and description IDs.
 */
package app.post.android.payment.tab.cashless.qris.list_item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewQrisEmptyBinding
import app.post.android.payment.tab.cashless.qris.QrisBarcodeErrorItemViewModel
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class QrisErrorBarcodeListItem (
    private val viewModel: QrisBarcodeErrorItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewQrisEmptyBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClickTry()
    }

    /**
     * A data-class hash, so two error items built with equal resource IDs share one identifier.
     */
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
                visible()
                // The loading row hides this same button in the shared layout, so a recycled view
                // must make it visible again here.
                setOnSingleClickListener { listener.onClickTry() }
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
