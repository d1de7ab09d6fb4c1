/*
 * Binds one subscription payment summary row from a single view model: plan name, effective price,
 * struck-through price, total, and an optional voucher name and amount. The whole view model
 * serves as the item's identity. The six displayed fields form its diff contents.
 */
package app.post.android.subscription.payment.listitem

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSubsDetailPaymentBinding
import app.post.android.subscription.payment.SubsDetailPaymentItemViewModel
import app.post.design.ext.visible
import app.post.design.ext.gone
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SubsDetailPaymentListItem(val viewModel: SubsDetailPaymentItemViewModel) : AbstractBindingItem<ListItemSubsDetailPaymentBinding>(), DiffableListItemType {

    /**
     * Identity is the view model object itself, so two items count as the same only when their
     * view models are equal by that class's equals.
     */
    override fun itemIdentifier() = viewModel

    /**
     * Lists every field that bindView writes, so a change in any displayed text shows up as
     * changed contents. The list is compared element by element, so the order of these fields
     * matters.
     */
    override fun comparableContents() = listOf(
        viewModel.planName,
        viewModel.effectiveTotalPrice,
        viewModel.totalPrice,
        viewModel.voucherName,
        viewModel.strikeThroughTotalPrice,
        viewModel.voucherAmount
    )

    /**
     * The view type comes from this item's own hashCode rather than from a fixed constant.
     */
    override val type: Int get() = hashCode()

    override fun bindView(binding: ListItemSubsDetailPaymentBinding, payloads: List<Any>) {
        // The voucher name and voucher amount are toggled independently. For example, an empty
        // name with the amount "-5" shows only the amount view and hides the name view.
        if (viewModel.voucherName.isNotEmpty()) {
            binding.tvNameVoucher.visible()
            binding.tvNameVoucher.text = viewModel.voucherName
        } else {
            binding.tvNameVoucher.gone()
        }
        if (viewModel.voucherAmount.isNotEmpty()) {
            binding.tvPriceVoucher.visible()
            binding.tvPriceVoucher.text = viewModel.voucherAmount
        } else {
            binding.tvPriceVoucher.gone()
        }
        binding.tvNamePlan.text = viewModel.planName
        binding.tvPriceStrikeThrough.apply {
            text = viewModel.strikeThroughTotalPrice
            // Strike-through is added to the paint flags already on this view, keeping the others.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        binding.tvPricePlan.text = viewModel.effectiveTotalPrice
        binding.tvTotal.text = viewModel.totalPrice
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemSubsDetailPaymentBinding {
        return ListItemSubsDetailPaymentBinding.inflate(inflater, parent, false)
    }
}
