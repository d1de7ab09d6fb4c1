/*
 * Shows an amount formatted with rupiahText, a description, and a detail button whose text and
 * click action both come from the bound data. The holder decides nothing about what the action
 * does.
 */
package app.post.android.subscription.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.subscription.adapter.entity.NominalDetailAdapterEntity
import app.post.design.ext.setOnSingleClickListener

import com.belviria.kit.extension.rupiahText

class NominalDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvNominal: TextView = itemView.findViewById(R.id.tv_nominal)
    private val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
    private val btnDetail: TextView = itemView.findViewById(R.id.btn_detail)

    companion object {
        val type: Int get() = R.layout.view_holder_nominal_detail
    }

    fun bindView(data: NominalDetailAdapterEntity) {
        tvNominal.text = data.nominal.rupiahText()
        tvDescription.text = data.description
        // detail is a pair: first is the button text and second is the callback run on each click.
        btnDetail.text = data.detail.first
        btnDetail.setOnSingleClickListener {
            data.detail.second.invoke()
        }
    }
}
