/*
 * Renders a payment method group: a header, an optional description, and a nested list with one
 * SubsPaymentMethodDetailListItem per option. Each option tap is passed through a per-option relay
 * to this item's EventListener, so callers receive only the option's view model. Diffing uses the
 * group id as identity, with title and options as contents.
 */
package app.post.android.subscription.payment.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ListItemSubsPaymentMethodBinding
import app.post.android.subscription.payment.SubsPaymentMethodDetailItemViewModel
import app.post.android.subscription.payment.SubsPaymentMethodItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SubsPaymentMethodListItem(val viewModel: SubsPaymentMethodItemViewModel, val listener: EventListener) :
    AbstractBindingItem<ListItemSubsPaymentMethodBinding>(), DiffableListItemType {

    override fun itemIdentifier() = viewModel.id

    /**
     * desc is not part of the contents, so two items that differ only in desc compare as having
     * equal contents.
     */
    override fun comparableContents() = listOf(
        viewModel.title,
        viewModel.options
    )

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemSubsPaymentMethodBinding, payloads: List<Any>) {
        // A new adapter is created and attached on every bind. The nested list therefore starts
        // empty and is filled only by the performUpdates call below.
        val adapter = FastItemAdapter<SubsPaymentMethodDetailListItem>()
        binding.rvPaymentOptions.adapter = adapter
        // Clearing the item animator means updates to the nested option list run without item
        // animations.
        binding.rvPaymentOptions.itemAnimator = null
        binding.tvPaymentHeader.text = viewModel.title
        // An empty desc hides the description view. A non-empty desc sets the text and shows it.
        if (viewModel.desc.isNotEmpty()) {
            binding.tvPaymentDesc.text = viewModel.desc
            binding.tvPaymentDesc.visible()
        } else {
            binding.tvPaymentDesc.gone()
        }
        adapter.performUpdates(
            viewModel.options.map { model ->
                SubsPaymentMethodDetailListItem(model, object : SubsPaymentMethodDetailListItem.EventListener {
                    override fun onClick(item: SubsPaymentMethodDetailItemViewModel) {
                        listener.onClick(item)
                    }
                })
            }
        )
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemSubsPaymentMethodBinding {
        return ListItemSubsPaymentMethodBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(item: SubsPaymentMethodDetailItemViewModel)
    }
}
