/*
 * Static label row whose title and description default to proof-of-transaction string resources.
 */
package app.post.android.shift.cashflow.edit

import app.post.android.R

data class ShiftEditCashFlowLabelImageItemViewModel(
        val title: Int = R.string.label_title_proof_transaction,
        val desc: Int = R.string.label_desc_proof_transaction
) : ShiftEditCashFlowItemViewModelType()
