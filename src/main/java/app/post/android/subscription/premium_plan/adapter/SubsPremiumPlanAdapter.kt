/*
 * Binds premium plan entities to SubsPremiumPlanViewHolder rows on top of the base recycler
 * adapter, with every row using the same holder type.
 */
package app.post.android.subscription.premium_plan.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.core.recyclerview.adapter.BaseRecyclerViewAdapter
import app.post.android.subscription.premium_plan.entity.SubsPremiumPlanEntity

class SubsPremiumPlanAdapter(listItem: MutableList<SubsPremiumPlanEntity>) :
    BaseRecyclerViewAdapter<SubsPremiumPlanEntity>(listItem) {

    var onClick: ((SubsPremiumPlanEntity) -> Unit)? = null

    override fun onBindViewHolderFromData(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val data = items[position]
        (holder as SubsPremiumPlanViewHolder).bindView(data)
    }

    /**
     * Each holder takes the onClick value current when it is created, so the callback must be set
     * before rows are created to reach them.
     */
    override fun onCreateViewHolderFromData(
        view: View,
        viewType: Int,
    ): RecyclerView.ViewHolder = SubsPremiumPlanViewHolder(view, onClick)
}
