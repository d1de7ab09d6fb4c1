/*
 * A vertical RecyclerView that shows SingleLineListItemViewEntity rows through its own lazily
 * created SingleLineListAdapter. Each time the list is attached to a window, it hands over the
 * click callback, sets the adapter and creates a new layout manager.
 */
package app.post.design.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class SingleLineList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val mAdapter: SingleLineListAdapter by lazy {
        SingleLineListAdapter()
    }

    /**
     * Copied into the adapter only in onAttachedToWindow, so it must be set before attachment. A
     * change made later takes effect on the next attach.
     */
    var onItemClick: ((data: SingleLineListItemViewEntity) -> Unit)? = null

    /**
     * Lists are compared with data class equality, so assigning an equal list skips submitList.
     * Otherwise ListAdapter diffs the new list against the current one.
     */
    var items: List<SingleLineListItemViewEntity> by Delegates.observable(
        emptyList()
    ) { _, old, new ->
        if (old != new) mAdapter.submitList(new)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAdapter.onItemClick = onItemClick
        adapter = mAdapter
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

}
