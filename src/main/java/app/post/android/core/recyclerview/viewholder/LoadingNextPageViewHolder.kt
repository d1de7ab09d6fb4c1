/*
 * A holder with no binding logic for the next-page loading row, typed by its layout id.
 */
package app.post.android.core.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R

class LoadingNextPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        val type: Int
            get() = R.layout.view_holder_loading_next_page
    }
}
