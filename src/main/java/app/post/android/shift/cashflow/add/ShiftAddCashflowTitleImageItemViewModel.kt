/*
 * Header row above the proof-of-transaction images, with title and description string resources.
 */
package app.post.android.shift.cashflow.add

import app.post.android.R

data class ShiftAddCashflowTitleImageItemViewModel(
    val title: Int = R.string.label_title_proof_transaction,
    val desc: Int = R.string.label_desc_proof_transaction
): ShiftAddCashflowItemViewModelType()
