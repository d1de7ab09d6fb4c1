/*
 * Runs a single-choice list. Each item is wrapped in a PairActivated that starts inactive. Chooser
 * holders report taps back through setActivated, and the activated flags drive both how the rows
 * look and what findSelected returns.
 */
package app.post.android.core.recyclerview.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseChooserAdapter<Data : BaseChooserViewEntity>(items: List<Data>) :
    BaseRecyclerViewAdapter<PairActivated<out Data>>(items.map { PairActivated(it, false) }.toMutableList()),
    ChooserViewHolderListener<Data> {

    override fun onBindViewHolderFromData(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseChooserViewHolder<*>) {
            (holder as BaseChooserViewHolder<Data>).bind(items[position])
        }
        if (holder is BaseIntegrationViewHolder) {
            holder.bind()
        }
    }

    // Marks every item equal to data as active and all others as inactive. The list redraws only
    // when an inactive item became active, yet onClick runs every time. Example: with A active,
    // tapping B turns A off and B on, then redraws; tapping A when it is already active gives no
    // redraw, but onClick(A) is still called.
    override fun setActivated(data: Data) {
        var changedActivated = false
        items.forEach { chooserViewEntity ->
            (chooserViewEntity.data == data).let { activated ->
                if (activated && !chooserViewEntity.activated) changedActivated = true
                chooserViewEntity.activated = activated
            }
        }
        if (changedActivated) notifyDataSetChanged()
        onClick(data)
    }

    override fun setDeactivated(data: Data) {
        items.find { it.data == data }?.activated = false
        notifyDataSetChanged()
    }

    fun add(data: Data) {
        items.add(PairActivated(data, false))
        notifyDataSetChanged()
    }

    fun addAll(listData: List<Data>) {
        items.addAll(listData.map { PairActivated(it, false) })
        notifyDataSetChanged()
    }

    fun findSelected(): Data? = items.find { it.activated }?.data

    abstract fun onClick(data: Data)

}
