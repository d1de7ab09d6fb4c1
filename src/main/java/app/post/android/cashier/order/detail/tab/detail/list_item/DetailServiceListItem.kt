/*
 * Draws one selectable service option as a text view. The selection state chooses between two
 * background drawables and two text colours, and a click anywhere on the row hands this view model
 * to the EventListener, which DetailServiceContainerListItem forwards upward.
 */
package app.post.android.cashier.order.detail.tab.detail.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.cashier.order.detail.tab.detail.ServiceItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemOrderDetailServiceBinding
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

internal class DetailServiceListItem(
    private val viewModel: ServiceItemViewModel,
    private val listener: EventListener
) :
    AbstractBindingItem<ListItemOrderDetailServiceBinding>(), DiffableListItemType {

    override val type: Int
        get() = hashCode()

    override fun itemIdentifier(): Any {
        return viewModel.id
    }

    /**
     * Selection is part of the contents, so toggling it under the same id and title counts as a
     * content change to the same item.
     */
    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.isSelected, viewModel.title)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemOrderDetailServiceBinding {
        return ListItemOrderDetailServiceBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ListItemOrderDetailServiceBinding, payloads: List<Any>) {
        // Background and text colour are both set in each branch, so a recycled row never keeps
        // the other state's look.
        if (viewModel.isSelected) {
            binding.tvValue.setBackgroundResource(R.drawable.shape_primary_round_4x)
            binding.tvValue.setColorRes(R.color.white)
        } else {
            binding.tvValue.setBackgroundResource(R.drawable.shape_white_round_black_4x)
            binding.tvValue.setColorRes(R.color.black87)
        }
        binding.tvValue.text = viewModel.title
        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
    }

    internal interface EventListener {
        fun onClick(item: ServiceItemViewModel)
    }
}
