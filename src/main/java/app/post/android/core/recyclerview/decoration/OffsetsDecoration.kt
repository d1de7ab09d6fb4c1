package app.post.android.core.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item offsets computed per item: offsets gets the adapter position and the item count and
 * returns the left, top, right and bottom offsets as a Rect.
 */
class OffsetsDecoration(
    private val offsets: (position: Int, itemCount: Int) -> Rect
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.set(offsets(position, state.itemCount))
    }
}
