/*
 * Renders one outlet row with a title and an optional subtitle, and reports taps back to the
 * screen as the outlet's id through EventListener.
 */
package app.post.android.manage_shop.outlet.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOutletBinding
import app.post.android.manage_shop.outlet.OutletItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class OutletListItem(
    private val viewModel: OutletItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ListItemOutletBinding>(), DiffableListItemType {

    /**
     * The outlet id is the diff identity; the id, title and subtitle together decide whether a row
     * with that id has changed.
     */
    override fun itemIdentifier() = viewModel.id

    override fun comparableContents() = listOf(
        viewModel.id,
        viewModel.title,
        viewModel.subtitle
    )

    override val type: Int
        get() = this.hashCode()

    override fun bindView(binding: ListItemOutletBinding, payloads: List<Any>) {
        binding.tvTitle.text = viewModel.title
        binding.tvSubtitle.text = viewModel.subtitle
        // An empty subtitle hides its text view so the row shows only the title.
        if (viewModel.subtitle.isEmpty()) {
            binding.tvSubtitle.gone()
        }

        // The click passes the outlet id rather than the whole view model, so the listener must
        // look up the outlet itself.
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel.id)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ListItemOutletBinding.inflate(inflater, parent, false)

    interface EventListener {
        fun onClick(outletId: String)
    }
}
