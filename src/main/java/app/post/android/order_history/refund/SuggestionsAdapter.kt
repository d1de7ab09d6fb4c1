/*
 * Shows a list of suggestion strings in a RecyclerView, one row per entry of list with its text in
 * tvSuggestion, and passes the tapped string to onClick.
 */
package app.post.android.order_history.refund

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.post.android.databinding.ViewHolderSuggestionsBinding
import app.post.design.ext.setOnSingleClickListener

class SuggestionsAdapter : RecyclerView.Adapter<SuggestionsAdapter.ContentViewHolder>() {

    /**
     * Replacing this list does not redraw the rows, because the property has no custom setter;
     * getItemCount and every bind read whatever list holds at that moment.
     */
    var list: List<String> = listOf()
    var onClick: ((suggestion: String) -> Unit)? = null

    class ContentViewHolder(val view: ViewHolderSuggestionsBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ViewHolderSuggestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.view.tvSuggestion.text = list[position]

        // The handler keeps the position from bind time and reads list again only when tapped;
        // with onClick null a tap does nothing.
        holder.itemView.setOnSingleClickListener {
            onClick?.invoke(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
