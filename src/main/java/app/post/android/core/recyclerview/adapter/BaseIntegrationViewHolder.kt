/*
 * Binds a row that has no data: subclasses fill the view in bindView, then bind attaches a
 * single-click listener that calls IntegrationListener.onClickRegister.
 */
package app.post.android.core.recyclerview.adapter

import android.view.View

import app.post.android.core.recyclerview.viewholder.BaseRecyclerViewHolder
import app.post.design.ext.setOnSingleClickListener

abstract class BaseIntegrationViewHolder(
        val view: View,
        val listener: IntegrationListener
) : BaseRecyclerViewHolder(view) {

    fun bind() {
        bindView()
        clickRegister()
    }

    abstract fun bindView()

    open fun clickRegister() {
        view.setOnSingleClickListener { listener.onClickRegister() }
    }

}
