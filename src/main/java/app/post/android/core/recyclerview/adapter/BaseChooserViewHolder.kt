/*
 * Binds one chooser row: bindView fills the view, then clickActive copies the activated flag onto
 * the view and sends taps to the listener's setActivated.
 */
package app.post.android.core.recyclerview.adapter

import android.view.View

import app.post.android.core.recyclerview.viewholder.BaseRecyclerViewHolder
import app.post.design.ext.setOnSingleClickListener

abstract class BaseChooserViewHolder<Data : BaseChooserViewEntity>(
        val view: View,
        val listener: ChooserViewHolderListener<in Data>
) : BaseRecyclerViewHolder(view) {

    fun bind(data: PairActivated<out Data>) {
        bindView(data)
        clickActive(data)
    }

    abstract fun bindView(data: PairActivated<out Data>)

    open fun clickActive(data: PairActivated<out Data>) {
        setActivated(data.activated)
        view.setOnSingleClickListener { onClickView(data) }
    }

    open fun setActivated(isActivated: Boolean) {
        view.isActivated = isActivated
    }

    /**
     * A tap reports the wrapped data, not the pair, so the listener decides which items are active
     * and redraws them.
     */
    open fun onClickView(data: PairActivated<out Data>) {
        listener.setActivated(data.data)
    }
}
