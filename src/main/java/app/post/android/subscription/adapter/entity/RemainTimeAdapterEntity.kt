/*
 * Row data for the remaining time, holding the current and remaining date-times as strings. type
 * ties it to RemainTimeViewHolder.
 */
package app.post.android.subscription.adapter.entity

import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.android.subscription.adapter.RemainTimeViewHolder

data class RemainTimeAdapterEntity(val currentDateTime: String, val remainDateTime: String) :
    BaseItemRecyclerViewEntity {

    override val type: Int get() = RemainTimeViewHolder.type
}
