/*
 * Renders one service-type option as a selectable row. bindView shows the name in one of two text
 * views, depending on isSelected, and passes a row tap with its view model to the EventListener.
 * Diffing sees only id and isSelected as contents.
 */
package app.post.android.cashier.catalog.choosevariant.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.catalog.choosevariant.ChooseVariantServiceViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemCartServiceTypeBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ChooseVariantServiceLisItem(
    val viewModel: ChooseVariantServiceViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemCartServiceTypeBinding>(), DiffableListItemType {

    override fun itemIdentifier() = viewModel.id

    /**
     * Name is not among the contents, so an option renamed under the same id and selection state
     * compares as unchanged.
     */
    override fun comparableContents() = listOf<Any>(viewModel.id, viewModel.isSelected)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemCartServiceTypeBinding, payloads: List<Any>) {
        binding.apply {
            // Both branches set visibility on both views because bound views are reused. For
            // example, isSelected true shows tvValueSelected with the name and hides tvValue.
            if (viewModel.isSelected) {
                tvValueSelected.visible()
                tvValueSelected.text = viewModel.name
                tvValue.gone()
            } else {
                tvValue.visible()
                tvValue.text = viewModel.name
                tvValueSelected.gone()
            }
            root.setOnSingleClickListener {
                listener.onClick(viewModel)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = ListItemCartServiceTypeBinding.inflate(inflater, parent, false)

    interface EventListener{
        fun onClick(item: ChooseVariantServiceViewModel)
    }
}
