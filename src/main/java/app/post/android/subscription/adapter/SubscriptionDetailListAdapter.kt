/*
 * Drives a RecyclerView list that mixes five row kinds: subscription, text header, nominal detail,
 * account detail and remaining time. Each holder defines its view type as its layout id, and
 * creation picks the holder class from that type. Binding checks the holder's class and casts the
 * item at that position to the paired entity, so holder and item must agree in kind.
 */
package app.post.android.subscription.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.post.android.core.recyclerview.adapter.BaseRecyclerViewAdapter
import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.android.subscription.adapter.entity.AccountDetailAdapterEntity
import app.post.android.subscription.adapter.entity.NominalDetailAdapterEntity
import app.post.android.subscription.adapter.entity.RemainTimeAdapterEntity
import app.post.android.subscription.adapter.entity.SubsAdapterEntity
import app.post.android.subscription.adapter.entity.TextHeaderAdapterEntity

class SubscriptionDetailListAdapter(list: MutableList<BaseItemRecyclerViewEntity>) :
    BaseRecyclerViewAdapter<BaseItemRecyclerViewEntity>(list) {

    /**
     * Matches viewType against each holder's layout id; any other value goes to
     * unexpectedViewHolderType() and no holder is built.
     */
    override fun onCreateViewHolderFromData(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SubscriptionViewHolder.type -> SubscriptionViewHolder(view)
            TextHeaderViewHolder.type -> TextHeaderViewHolder(view)
            NominalDetailViewHolder.type -> NominalDetailViewHolder(view)
            AccountDetailViewHolder.type -> AccountDetailViewHolder(view)
            RemainTimeViewHolder.type -> RemainTimeViewHolder(view)
            else -> unexpectedViewHolderType()
        }
    }

    /**
     * Each cast assumes the item at position is the entity paired with this holder class; a
     * mismatch throws ClassCastException. A holder of any other class falls through with nothing
     * bound.
     */
    override fun onBindViewHolderFromData(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubscriptionViewHolder -> holder.bindView(data = items[position] as SubsAdapterEntity)
            is TextHeaderViewHolder -> holder.bindView(data = items[position] as TextHeaderAdapterEntity)
            is NominalDetailViewHolder -> holder.bindView(data = items[position] as NominalDetailAdapterEntity)
            is AccountDetailViewHolder -> holder.bindView(data = items[position] as AccountDetailAdapterEntity)
            is RemainTimeViewHolder -> holder.bindView(data = items[position] as RemainTimeAdapterEntity)
        }
    }
}
