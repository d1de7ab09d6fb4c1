/*
 * An abstract ViewHolder base that exposes the item's root view to subclasses as mainView.
 */
package app.post.android.core.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewHolder(protected var mainView: View) :
    RecyclerView.ViewHolder(mainView)
