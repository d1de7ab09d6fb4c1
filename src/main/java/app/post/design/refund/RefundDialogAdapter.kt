/*
 * Shows each suggestion string as a tappable row and passes the tapped string to onClick, keeping
 * no selection state. getItemCount and binding both read list directly, so each row shows whatever
 * list holds when it is bound.
 */
package app.post.design.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.post.design.databinding.ViewHolderRefundDialogBinding
import app.post.design.ext.setOnSingleClickListener

class RefundDialogAdapter : RecyclerView.Adapter<RefundDialogAdapter.ContentViewHolder>() {

    /**
     * While it is null, taps do nothing; RefundDialog sets it to append the suggestion to its
     * reason field.
     */
    var onClick: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    var list: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ViewHolderRefundDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.view.tvSuggestion.setText(list[position])
        holder.view.root.setOnSingleClickListener {
            onClick?.invoke(list[position])
        }
    }

    class ContentViewHolder(val view: ViewHolderRefundDialogBinding) : RecyclerView.ViewHolder(view.root)

}
