/*
 * Binds a list of report categories to rows that each show a radio button with the category's
 * capitalized name and checked state. A tap on a row hands that row's entity to the onClick
 * callback. The adapter never changes isChecked itself, so a row shows a new selection only after
 * the caller updates the list and refreshes the rows.
 */
package app.post.design.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.post.design.databinding.ViewHolderCategoryReportBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.report.ReportCategoryEntity

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.ContentViewHolder>() {

    var onClick: ((ReportCategoryEntity) -> Unit)? = null

    class ContentViewHolder(val view: ViewHolderCategoryReportBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must trigger a refresh
     * after replacing it.
     */
    var list: List<ReportCategoryEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ViewHolderCategoryReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.view.rbName.text = list[position].name.capitalize()
        holder.view.rbName.isChecked = list[position].isChecked
        holder.view.rbName.setOnSingleClickListener {
            onClick?.invoke(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
