/*
 * Holds one plan-detail row of the subscription form. The prices, savings and button subtext are
 * already formatted as strings, alongside optional voucher and plan entities and a default-plan
 * flag.
 */
package app.post.android.subscription.subs_form

import app.post.android.subscription.entity.SubsPlanViewEntity
import app.post.android.subscription.entity.SubsVoucherViewEntity

data class SubsDetailItemViewModel(
        val voucher: SubsVoucherViewEntity? = null,
        val plan: SubsPlanViewEntity? = null,
        val voucherSuggestTitle: String,

        val isDefaultPlan: Boolean,

        val effectivePrice: String,
        val priceStrikeThrough: String,

        val effectiveTotalPrice: String,
        val totalPriceStrikeThrough: String,

        val savingTotal: String,

        val subTextButton: String
) : SubsFormItemViewModelType()
