/*
 * Holds result callbacks keyed by request code; putting the same code again replaces the earlier
 * callback.
 */
package app.post.android.core.extension

import android.util.SparseArray

object ActivityResultMapper {
    private val callbackArray = SparseArray<ActivityResultCallback>()

    fun putCallback(requestCode: Int, callback: ActivityResultCallback): Int {
        callbackArray.put(requestCode, callback)
        return requestCode
    }

    /**
     * Lookup removes the entry, so a repeat call returns null.
     */
    fun getCallback(requestCode: Int): ActivityResultCallback? {
        val callback = callbackArray[requestCode]
        if (callback != null) {
            callbackArray.remove(requestCode)
        }
        return callback
    }
}
