/*
 * Shows each string of a list as one RecyclerView row and bolds only the final row.
 * onCreateViewHolder inflates a row binding, onBindViewHolder writes the string at its position
 * into tvDesc and sets its typeface, and getItemCount bounds positions by list.size.
 */
package app.post.design.subscription.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.post.design.databinding.ViewHolderSubsDetailPlanBinding

internal class SubscAdapter : RecyclerView.Adapter<SubscAdapter.ContentViewHolder>() {
    /**
     * Assigning a new list does not redraw rows by itself, so callers must notify the adapter
     * afterwards.
     */
    var list = emptyList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscAdapter.ContentViewHolder {
        val view = ViewHolderSubsDetailPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscAdapter.ContentViewHolder, position: Int) {
        holder.view.apply {
            tvDesc.text = list[position]
            // The last entry is shown in bold
            if (position+1 == list.size) {
                tvDesc.setTypeface(tvDesc.typeface, Typeface.BOLD)
            } else {
                // Holders are recycled, so a row once bound bold must be reset here or it stays
                // bold.
                tvDesc.typeface = Typeface.create(tvDesc.typeface, Typeface.NORMAL)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    class ContentViewHolder(val view: ViewHolderSubsDetailPlanBinding) : RecyclerView.ViewHolder(view.root)
}
