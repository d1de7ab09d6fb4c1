/*
 * Row data for a nominal amount. detail pairs a label with a callback, and because lambdas compare
 * by reference, equality between two entities depends on that callback instance.
 */
package app.post.android.subscription.adapter.entity

import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.android.subscription.adapter.NominalDetailViewHolder

data class NominalDetailAdapterEntity(
    val nominal: Double,
    val description: String,
    val detail: Pair<String, () -> Unit>
) : BaseItemRecyclerViewEntity {

    override val type: Int get() = NominalDetailViewHolder.type
}
