/*
 * Shows a row holding a nested RecyclerView of service-type options, plus a QR icon when
 * isContactLess() holds for the order source. Each bind turns the view model list into
 * CartDetailServiceItemListItem children, passes them to this item's own FastItemAdapter through
 * performUpdates, and scrolls to the selected option. Taps on children go straight to this item's
 * EventListener.
 */
package app.post.android.cashier.cart.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.cart.detail.CartDetailServiceItemViewModel
import app.post.android.cashier.cart.detail.CartDetailServiceWrapperViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.ListItemCartServiceTypeWrapperBinding
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.isContactLess

class CartDetailServiceWrapperListItem(
    private val viewModel: CartDetailServiceWrapperViewModel,
    private val listener: EventListener,
) : AbstractBindingItem<ListItemCartServiceTypeWrapperBinding>(), DiffableListItemType {

    /**
     * There is one adapter per wrapper instance. It is kept across binds and attached to whichever
     * RecyclerView the row is bound to.
     */
    private val adapters: FastItemAdapter<IItem<*>> = FastItemAdapter()

    /**
     * The identifier is only the list size, so two lists of equal length share an identifier. The
     * list itself is returned as the compared contents.
     */
    override fun itemIdentifier(): Any {
        return viewModel.list.size
    }

    override fun comparableContents(): List<Any?> {
        return viewModel.list
    }

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListItemCartServiceTypeWrapperBinding, payloads: List<Any>) {

        if (viewModel.orderSource.isContactLess()) {
            binding.ivQrCode.visible()
        } else {
            binding.ivQrCode.gone()
        }

        binding.rvServiceType.adapter = adapters
        // Setting itemAnimator to null applies option changes without item animations.
        binding.rvServiceType.itemAnimator = null

        // This stays 0 when no option is selected. If several are selected, the last one wins:
        // selected flags false, true, true give 2.
        var selectedPosition = 0

        adapters.performUpdates(viewModel.list.mapIndexed { index, item ->

            if (item.isSelected) {
                selectedPosition = index
            }

            CartDetailServiceItemListItem(
                item,
                object : CartDetailServiceItemListItem.EventListener {
                    override fun onClick(item: CartDetailServiceItemViewModel) {
                        listener.onClick(item)
                    }

                })
        })

        binding.rvServiceType.scrollToPosition(selectedPosition)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemCartServiceTypeWrapperBinding {
        return ListItemCartServiceTypeWrapperBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick(item: CartDetailServiceItemViewModel)
    }

}
