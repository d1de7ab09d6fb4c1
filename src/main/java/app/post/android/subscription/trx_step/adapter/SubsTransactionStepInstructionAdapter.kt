/*
 * Renders one step's instruction strings as a numbered list. ListAdapter diffs submitted lists
 * with DiffUtilCallbackEquals. Each row shows a bold "n." prefix followed by the string parsed as
 * HTML.
 */
package app.post.android.subscription.trx_step.adapter

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.core.recyclerview.DiffUtilCallbackEquals
import app.post.design.ext.inflateView

class SubsTransactionStepInstructionAdapter: ListAdapter<String, SubsTransactionStepInstructionAdapter.ViewHolder>(
    DiffUtilCallbackEquals()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout resource id doubles as the row type, and viewType is not consulted because
        // there is only one kind of row.
        val view = parent.inflateView(ViewHolder.type, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        private val tvLabel = itemView.findViewById<TextView>(R.id.tv_label)

        fun bindView(data: String, position: Int) {
            // position is zero-based, so the first row gets "1.".
            val titleOrder =  "${position+1}."
            val spannable = SpannableStringBuilder().apply {
                append(titleOrder)
                append(" ")
                // Spans produced from HTML tags in the string are kept inside the builder.
                append(Html.fromHtml(data))
                // Only the number and dot are bold. For example, at position 9 titleOrder is
                // "10.", so the span covers 0 to 3 and leaves the space and the text unbolded.
                setSpan(StyleSpan(Typeface.BOLD), 0, titleOrder.length, 0)
            }
            tvLabel.text = spannable
        }

        companion object {
            val type: Int
                get() = R.layout.view_holder_text_instruction
        }
    }
}
