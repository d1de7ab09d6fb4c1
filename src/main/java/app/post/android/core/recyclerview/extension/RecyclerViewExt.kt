/*
 * Installs a one-shot scroll listener that calls actionRefresh the first time isNeedScroll returns
 * true during a scroll, then removes every scroll listener, so the caller must install it again
 * for the next page.
 */
package app.post.android.core.recyclerview.extension

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setNextPageListener(
    isNeedScroll: () -> Boolean,
    actionRefresh: () -> Unit
) {
    post {
        clearOnScrollListeners()
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isRefreshing = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isNeedScroll().and(isRefreshing.not())) {
                    // Blocks repeat triggers from scrolls that arrive before the posted removal
                    // runs.
                    isRefreshing = true
                    recyclerView.post {
                        recyclerView.clearOnScrollListeners()
                        actionRefresh()
                    }
                }
            }
        })
    }
}
