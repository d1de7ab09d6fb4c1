/*
 * Holds three optional permission-result handlers that are set through its functions, and a later
 * call replaces the earlier handler of that kind.
 */
package app.post.android.core.extension

class PermissionCallback {

    internal var onGranted: (() -> Unit)? = null
    internal var onDenied: (() -> Unit)? = null
    internal var onPermanentDenied: (() -> Unit)? = null

    fun onGranted(onGranted: () -> Unit) {
        this.onGranted = onGranted
    }

    fun onDenied(onDenied: () -> Unit) {
        this.onDenied = onDenied
    }

    fun onPermanentDenied(onPermanentDenied: () -> Unit) {
        this.onPermanentDenied = onPermanentDenied
    }
}
