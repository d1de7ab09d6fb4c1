/*
 * Renders one detail row of the subscription form using view binding. `createBinding` inflates the
 * layout, and `bindView` reads every value from the view model again on each bind. The row shows a
 * voucher suggestion block or a voucher chooser, the plan title, the effective and strike-through
 * prices, the savings and any applied voucher. Every tap is forwarded to the `EventListener`
 * passed in by the host; the item decides nothing beyond which callback to call.
 */
package app.post.android.subscription.subs_form.list_item

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemsSubsFormDetailBinding
import app.post.android.subscription.subs_form.SubsDetailItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.setImageSrc

class SubsDetailListItem(
    val viewModel: SubsDetailItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ListItemsSubsFormDetailBinding>(), DiffableListItemType {

    /**
     * Both identity and diff contents depend on the view model, so whether a rebuilt item counts
     * as the same row, or as changed, follows the view model's `hashCode` and `equals`.
     */
    override fun itemIdentifier() = viewModel.hashCode()

    override fun comparableContents(): List<Any> = listOf(viewModel)

    override val type: Int get() = this.hashCode()

    override fun bindView(binding: ListItemsSubsFormDetailBinding, payloads: List<Any>) = with(binding) {
        // A non-empty suggestion title shows the suggestion block and the "have voucher" link and
        // hides the chooser; an empty title does the reverse.
        if (viewModel.voucherSuggestTitle.isNotEmpty()) {
            clSuggestVoucher.visible()
            tvIsExistVoucher.visible()
            clVoucherChoose.gone()
        } else {
            clSuggestVoucher.gone()
            tvIsExistVoucher.gone()
            clVoucherChoose.visible()
        }

        tvTitleSuggestVoucher.text = viewModel.voucherSuggestTitle
        tvTotalEfficient.text = viewModel.effectiveTotalPrice
        tvEfficientPrice.text = viewModel.effectivePrice
        tvMonthLabel.text = viewModel.plan?.title
        if (viewModel.isDefaultPlan) tvPriceLabel.visible()
        tvLabelSaving.text = viewModel.savingTotal

        // When a voucher is applied, its code shows and its amount is prefixed with a minus sign
        // before the `rupiahText` output. When there is none, the field shows an entry hint and
        // `ivClose` gets an arrow icon instead.
        viewModel.voucher?.let {
            tvVoucherCode.text = it.code
            tvVoucherAmount.text = "-" + it.amount.rupiahText()
        } ?: run {
            tvVoucherCode.hint = "Masukkan kode kupon"
            ivClose.setImageSrc(R.drawable.ic_common_action_nextbutton_bw)
        }

        tvPriceStrikeThrough.text = viewModel.priceStrikeThrough
        // The strike-through flag is added to the view's other paint flags.
        tvPriceStrikeThrough.paintFlags = tvPriceStrikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        if (viewModel.priceStrikeThrough.isEmpty()) tvPriceStrikeThrough.gone()

        tvTotalStrikeThrough.text = viewModel.totalPriceStrikeThrough
        tvTotalStrikeThrough.paintFlags = tvTotalStrikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        clPlan.setOnSingleClickListener {
            listener.onChangePlan()
        }

        tvLabelSaveVoucher.setOnSingleClickListener {
            listener.onClickSuggestVoucher()
        }

        tvIsExistVoucher.setOnSingleClickListener {
            listener.onClickHaveVoucher()
        }

        btnSubs.text = viewModel.subTextButton
        btnSubs.setOnSingleClickListener {
            listener.onClickExtension()
        }

        clVoucherChoose.setOnSingleClickListener {
            listener.onClickHaveVoucher()
        }

        // `ivClose` removes the applied voucher when one exists; otherwise it opens the same
        // voucher entry as `tvIsExistVoucher` and `clVoucherChoose`. The choice is checked at tap
        // time, not at bind time.
        ivClose.setOnSingleClickListener {
            if (viewModel.voucher != null) {
                listener.onDeleteVoucher()
            } else
                listener.onClickHaveVoucher()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemsSubsFormDetailBinding {
        return ListItemsSubsFormDetailBinding.inflate(inflater, parent, false)
    }

    /**
     * The host implements these callbacks, and this item only forwards clicks to them.
     */
    interface EventListener {
        fun onClickSuggestVoucher()
        fun onClickHaveVoucher()
        fun onDeleteVoucher()
        fun onChangePlan()
        fun onClickExtension()
    }
}
