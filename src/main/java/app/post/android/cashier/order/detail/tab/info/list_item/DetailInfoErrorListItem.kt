/*
 * Builds an error row from a title, subtitle and button text, shows its button on each bind and
 * forwards taps to an EventListener supplied by the caller. The title alone is the identifier,
 * while all three texts are compared as contents.
 */
package app.post.android.cashier.order.detail.tab.info.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.info.InfoErrorItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailInfoErrorListItem(
    private val viewModel: InfoErrorItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.title

    override fun comparableContents(): List<Any> = listOf(
        viewModel.title, viewModel.subTitle, viewModel.buttonText
    )

    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        binding.tvTitle.setText(viewModel.title)
        binding.tvDescription.setText(viewModel.subTitle)

        // The button is made visible on every bind, whatever its state in the inflated layout.
        binding.btnEmpty.visible()
        binding.btnEmpty.setText(viewModel.buttonText)
        binding.btnEmpty.setOnSingleClickListener {
            listener.onClick()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewEmptyBinding = ViewEmptyBinding.inflate(inflater, parent, false)

    /**
     * onClick carries no arguments, so the receiver must already know which error row the tap
     * belongs to.
     */
    interface EventListener {
        fun onClick()
    }
}
