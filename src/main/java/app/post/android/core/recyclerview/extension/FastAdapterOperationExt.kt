/*
 * Extension helpers for filling a FastItemAdapter: plusAssign appends and refreshes the whole
 * list, while performUpdates diffs the current items against a new list and applies only the
 * changes. showError builds on performUpdates to swap the content for a single retry item.
 */
package app.post.android.core.recyclerview.extension

import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.core.entity.ErrorEntity
import app.post.android.core.recyclerview.DiffableCallback
import app.post.android.core.recyclerview.listitem.RetryErrorListItem

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil

operator fun <Item : IItem<*>> FastItemAdapter<Item>.plusAssign(item: Item) {
    add(item)
    notifyAdapterDataSetChanged()
}

/**
 * Items are added one at a time, and one full refresh follows, even when the list is empty.
 */
operator fun <Item : IItem<*>> FastItemAdapter<Item>.plusAssign(items: List<Item>) {
    items.forEach {
        add(it)
    }
    notifyAdapterDataSetChanged()
}

fun <Item : IItem<*>> FastItemAdapter<Item>.performUpdates(
    newItems: List<Item>
) {
    // The diff is computed between itemAdapter's current items and newItems with DiffableCallback,
    // and set then applies the result to that same adapter.
    FastAdapterDiffUtil.set(
        itemAdapter,
        FastAdapterDiffUtil.calculateDiff(
            itemAdapter,
            newItems,
            DiffableCallback()
        )
    )
}

/**
 * Replaces every current item with one retry item. The title is errTitle when given, otherwise
 * label_error_failed.
 */
fun FastItemAdapter<IItem<out RecyclerView.ViewHolder>>.showError(
    errImgRes: Int = R.drawable.ic_error_no_connection,
    errTitle: String? = null,
    retryFunction: (() -> Unit)? = null
) {
    performUpdates(
        listOf(
            RetryErrorListItem(
                ErrorEntity(
                    errorImageResource = errImgRes,
                    errorTitle = errTitle,
                    errorTitleRes = if (errTitle == null) R.string.label_error_failed else 0,
                    errorRetry = retryFunction
                )
            )
        )
    )
}
