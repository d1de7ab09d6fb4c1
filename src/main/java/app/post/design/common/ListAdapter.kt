/*
 * Renders ListModel rows into list item views and reports a tapped row's id through onClick. The
 * caller sets list, useChevron and isTextJustify before the adapter is attached. Every bind reads
 * these shared fields, so they apply to all rows alike. Each row takes its title from a string
 * resource parsed as HTML or from a plain string, and shows its left icon only when one is given.
 */
package app.post.design.common

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.post.design.databinding.ViewHolderCommonListBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.belviria.kit.extension.setImageSrc

class ListAdapter : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

    /**
     * Receives the tapped row's id; while null, taps do nothing.
     */
    var onClick: ((String) -> Unit)? = null
    var list: List<ListModel> = listOf()
    var useChevron = true
    var isTextJustify = true

    class ViewHolder(val view: ViewHolderCommonListBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemInflater = ViewHolderCommonListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemInflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // A title of -1, the default, falls back to titleInString. Any value of zero or more is
        // resolved as a string resource and parsed as compact HTML.
        if (item.title >= 0) {
            holder.view.tvTitle.text =
                HtmlCompat.fromHtml(
                    holder.view.root.context.getString(item.title),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        } else {
            holder.view.tvTitle.text = item.titleInString
        }
        holder.view.root.setOnSingleClickListener { onClick?.invoke(item.id) }
        if (item.icon > -1) {
            holder.view.ivLeftIcon.visible()
            holder.view.ivLeftIcon.setImageSrc(item.icon)
        } else holder.view.ivLeftIcon.gone()

        if (isTextJustify)
            holder.view.tvTitle.gravity = Gravity.START
        else holder.view.tvTitle.gravity = Gravity.CENTER

        if (useChevron.not())
            holder.view.ivIcon.gone()
        else holder.view.ivIcon.visible()

        // Hides the divider under the final row only, for example row 2 of a three-item list.
        if (holder.adapterPosition == list.size - 1) holder.view.vSeparator.gone()
        else holder.view.vSeparator.visible()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
