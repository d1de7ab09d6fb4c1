/*
 * Data item pairing a step title with its instruction lines for chooser lists.
 */
package app.post.android.subscription.trx_step.entity

import app.post.android.core.recyclerview.adapter.BaseChooserViewEntity
import app.post.android.subscription.trx_step.adapter.SubsTransactionStepViewHolder

data class SubsTransactionStepEntity(
    val title: String,
    val instruction: List<String>
) : BaseChooserViewEntity {
    /**
     * Reuses the view holder's type constant as this item's view type.
     */
    override val type: Int
        get() = SubsTransactionStepViewHolder.type
}
