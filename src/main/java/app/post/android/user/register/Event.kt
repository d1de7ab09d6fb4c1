package app.post.android.user.register

/**
 * Wraps a one-shot LiveData value, so an observer attached again (a fragment view recreated from
 * the back stack) does not act on it a second time.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content the first time it is read, null afterwards.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
