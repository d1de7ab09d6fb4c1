// Stand-in for Firebase Crashlytics' CommonUtils (firebase-crashlytics, not served here): the app
// runs on the JVM host, which is neither a rooted device nor an emulator.
package com.google.firebase.crashlytics.internal.common

object CommonUtils {
    @JvmStatic
    fun isRooted(): Boolean = false

    @JvmStatic
    fun isEmulator(): Boolean = false
}
