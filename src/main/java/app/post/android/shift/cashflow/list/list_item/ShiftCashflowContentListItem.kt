/*
 * Renders one cash-flow entry row in a FastAdapter list. It binds the description, the note and
 * the amount formatted as rupiah, colors the amount by entry type, and passes taps to the supplied
 * Listener. createBinding stores the layout's default price text colors in a view tag before any
 * bind happens. bindView reads that tag back so that a recycled row can return to its default
 * color.
 */
package app.post.android.shift.cashflow.list.list_item

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftDetailCashflowContentBinding
import app.post.android.shift.cashflow.list.ShiftCashflowContentItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.rupiahText

class ShiftCashflowContentListItem(
    var viewModel: ShiftCashflowContentItemViewModel,
    private val listener: Listener
) : AbstractBindingItem<ListItemShiftDetailCashflowContentBinding>(),
    DiffableListItemType {

    /**
     * Identity comes from the view model's hashCode, so the differ treats two rows as the same
     * item only when those hashes match.
     */
    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents() = listOf(
        viewModel.desc,
        viewModel.note,
        viewModel.amount,
        viewModel.type
    )

    override val type: Int = javaClass.hashCode()

    override fun bindView(binding: ListItemShiftDetailCashflowContentBinding, payloads: List<Any>) {

        binding.tvDesc.text = viewModel.desc

        binding.tvNote.text = viewModel.note


        // Any type other than "CASH_OUT" is shown in green. The else branch gives the inflated
        // default colors back to a recycled row that an earlier bind turned green.
        if (viewModel.type != "CASH_OUT") {
            binding.tvPrice.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.green
                )
            )
            binding.tvPrice.text = viewModel.amount.rupiahText()
        } else {
            (binding.tvPrice.getTag(binding.tvPrice.id) as? ColorStateList)?.let {
                binding.tvPrice.setTextColor(it)
            }
            binding.tvPrice.text = viewModel.amount.rupiahText()

        }

        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemShiftDetailCashflowContentBinding {
        val binding = ListItemShiftDetailCashflowContentBinding.inflate(inflater, parent, false)
        // The snapshot is keyed by the view's own id and must be taken here, before any bindView
        // call changes the color.
        binding.tvPrice.setTag(binding.tvPrice.id, binding.tvPrice.textColors)
        return binding
    }

    interface Listener {
        fun onClick(viewModel: ShiftCashflowContentItemViewModel)
    }
}
