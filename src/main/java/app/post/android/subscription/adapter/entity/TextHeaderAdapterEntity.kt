package app.post.android.subscription.adapter.entity

import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.android.subscription.adapter.TextHeaderViewHolder

/**
 * A header row of the subscription detail list; TextHeaderViewHolder shows its text.
 */
data class TextHeaderAdapterEntity(val text: String) : BaseItemRecyclerViewEntity {

    override val type: Int
        get() = TextHeaderViewHolder.type
}
