/*
 * Holds the display fields of one subscription row as a recycler-view list item.
 */
package app.post.android.subscription.adapter.entity

import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.android.subscription.adapter.SubscriptionViewHolder

data class SubsAdapterEntity(
  val id: String,
  val title: String,
  val status: String,
  val createdDate: String,
  val startDate: String?,
  val endDate: String?,
  val invoiceCode: String,
) : BaseItemRecyclerViewEntity {
  /**
   * The type is fixed to SubscriptionViewHolder.type, so the adapter builds that holder for every
   * instance of this entity.
   */
  override val type: Int
    get() = SubscriptionViewHolder.type
}
