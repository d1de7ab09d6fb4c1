// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (firebase-crashlytics, not served here):
// nothing is sent; the user id and custom keys are kept in memory and each recorded exception is
// written to the device log with them.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private var userId = ""
    private val customKeys = linkedMapOf<String, String>()

    @Synchronized
    fun setUserId(identifier: String) {
        userId = identifier
    }

    @Synchronized
    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        Log.e("Crashlytics", "user=$userId keys=$customKeys", throwable)
    }

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
