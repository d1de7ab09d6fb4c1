/*
 * Holds ready-made total strings for the expanded total row; the discount label and amount default
 * to empty strings when not given.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailTotalExpandedItemViewModel(
    val total: String,
    val packageLabel: String,
    val packageTotal: String,
    val discountLabel: String = "",
    val discountTotal: String = ""
) : SubsHistoryDetailItemViewModelType()
