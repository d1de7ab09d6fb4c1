/*
 * Row data for an account detail: number, image URL, label and payment instructions. Its type
 * reports the account detail holder's view type.
 */
package app.post.android.subscription.adapter.entity

import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.android.subscription.adapter.AccountDetailViewHolder

data class AccountDetailAdapterEntity(
    val number: String,
    val imageUrl: String,
    val detailLabel: String,
    val paymentInstruction: List<AccountDetailInstructionEntity>
) : BaseItemRecyclerViewEntity {

    override val type: Int get() = AccountDetailViewHolder.type
}
