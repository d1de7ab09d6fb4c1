/*
 * Stores one result handler set in a DSL block; calling onResult again replaces it.
 */
package app.post.android.core.extension

import android.content.Intent

class ActivityResultCallback {
    internal var onResult: ((Int, Int, Intent?) -> Unit)? = null

    fun onResult(onResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        this.onResult = onResult
    }
}
