/*
 * Header row shown above proof pictures; its label defaults to a string resource.
 */
package app.post.android.shift.cashflow.preview

import app.post.android.R

data class ShiftPreviewCashFlowLabelImageItemViewModel(
    val label: Int = R.string.label_title_proof_transaction
) : ShiftPreviewCashFlowItemViewModelType()
