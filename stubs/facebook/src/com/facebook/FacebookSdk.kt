// Stand-in for the Facebook SDK's entry point (com.facebook:facebook-core): no Facebook app is set
// up for this build and its service cannot be reached; it keeps the debug switch it is given.
package com.facebook

object FacebookSdk {
    private var debugEnabled = false

    @JvmStatic
    fun setIsDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    @JvmStatic
    fun isDebugEnabled(): Boolean = debugEnabled
}
