/*
 * RecyclerView adapter that shows Entity sort options as checkable rows; callers set list and
 * onClick, and each tap reports the tapped Entity through onClick.
 */
package app.post.android.report.detail.bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.post.android.databinding.ViewHolderReportFilterBinding
import app.post.design.ext.setOnSingleClickListener

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.ContentViewHolder>() {

    var onClick: ((item: Entity) -> Unit)? = null
    /**
     * Assigning list here makes no notify call, so the shown rows change only when a refresh is
     * requested elsewhere.
     */
    var list: List<Entity> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
        ContentViewHolder(
            ViewHolderReportFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = list[position]
        // The label is the Entity's string resource text with its first letter uppercased.
        holder.binding.rbName.text =
            holder.itemView.context.getString(item.name).capitalize()
        holder.binding.rbName.isChecked = item.isChecked
        // The tap passes the item through onClick; nothing is sent while onClick is null.
        holder.binding.rbName.setOnSingleClickListener { onClick?.invoke(list[position]) }
    }

    override fun getItemCount(): Int = list.size

    inner class ContentViewHolder(val binding: ViewHolderReportFilterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
