/*
 * A Timber tree whose log method discards every message it receives.
 */
package app.post.android.core.config

import timber.log.Timber

class DebugLoggingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {}
}
