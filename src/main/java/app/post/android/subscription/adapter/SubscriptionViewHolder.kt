/*
 * Shows one subscription row with title, coloured status, invoice code and creation time. The four
 * text views are looked up once, when the holder is built, and are reused on every bindView call.
 * type exposes the row layout id, which the list adapter uses as this holder's view type.
 */
package app.post.android.subscription.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.subscription.adapter.entity.SubsAdapterEntity
import app.post.android.subscription.extension.getTypeSubcription
import app.post.android.subscription.extension.parseStatusColorRes
import app.post.android.subscription.extension.parseStatusStringRes
import app.post.design.ext.setColorRes

import com.belviria.kit.extension.toDateString

class SubscriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvCreatedDate: TextView = itemView.findViewById(R.id.tv_created_date)
    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
    private val tvId: TextView = itemView.findViewById(R.id.tv_id)

    fun bindView(data: SubsAdapterEntity) {
        // The shown title is derived from both the title and the status, not the raw title alone.
        tvTitle.text = getTypeSubcription(data.title, data.status)
        tvStatus.apply {
            // Status is mapped twice, to a string resource for the text and a colour resource for
            // the tint, so label and colour follow the same value.
            text = itemView.context.getString(data.status.parseStatusStringRes())
            setColorRes(data.status.parseStatusColorRes())
        }
        tvId.text = data.invoiceCode.trim()
        // Pattern yields a two-digit day, full month name, four-digit year and 24-hour time.
        tvCreatedDate.text = data.createdDate.toDateString("dd MMMM yyyy, HH:mm")
    }

    companion object {
        val type: Int get() = R.layout.view_holder_subscription
    }
}
