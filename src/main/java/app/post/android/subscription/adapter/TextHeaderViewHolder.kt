/*
 * Shows a single header line whose text comes straight from the entity. type gives the layout id
 * that the adapter matches this holder on.
 */
package app.post.android.subscription.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.subscription.adapter.entity.TextHeaderAdapterEntity

class TextHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvHeader: TextView = itemView.findViewById(R.id.tv_header)

    fun bindView(data: TextHeaderAdapterEntity) {
        tvHeader.text = data.text
    }

    companion object {
        val type: Int get() = R.layout.view_holder_text_header
    }
}
