/*
 * Forwards Timber log calls to DataDog and Firebase Crashlytics, but only while the config flag
 * enable_logging is true. Each call first tags both services with the current session's identity
 * and the tag, then acts on the priority. ERROR and ASSERT calls that carry a throwable are logged
 * and recorded as exceptions, INFO calls are stored as a Crashlytics custom key, and other
 * priorities change nothing beyond the identity tags.
 */
package app.post.android.core.config

import android.util.Log

import app.post.data.core.config.Config
import app.post.data.core.extension.getID
import app.post.data.core.session.Session

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belviria.kit.datadog.DataDog

import timber.log.Timber

class ReleaseLoggingTree(
    val session: Session,
    val config: Config
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The flag is read on every log call, so a changed config value takes effect without
        // replanting the tree.
        if (config.getBoolean("enable_logging")) {
            DataDog.setAttribute(
                session.userID,
                session.outletID,
                session.employeeID,
                session.userType,
                session.merchantTier,
                session.permissionList,
                tag.orEmpty()
            )
            FirebaseCrashlytics.getInstance().setUserId(session.getID())
            when (priority) {
                Log.ERROR -> {
                    // An error logged without a throwable sends nothing to either service.
                    if (t != null) {
                        DataDog.logE(message, t)
                        FirebaseCrashlytics.getInstance().recordException(t)
                        FirebaseCrashlytics.getInstance().setCustomKey("TAG", tag.orEmpty())
                        FirebaseCrashlytics.getInstance().setCustomKey("ERROR_TYPE", "ERROR")
                    }
                }
                Log.INFO -> {
                    // The tag is the key, so a later INFO message with the same tag replaces the
                    // earlier value, and untagged messages share the empty key.
                    FirebaseCrashlytics.getInstance().setCustomKey(tag.orEmpty(), message)
                }
                Log.ASSERT -> {
                    if (t != null) {
                        DataDog.logWtf(message, t)
                        FirebaseCrashlytics.getInstance().recordException(t)
                        FirebaseCrashlytics.getInstance().setCustomKey("TAG", tag.orEmpty())
                        FirebaseCrashlytics.getInstance().setCustomKey("ERROR_TYPE", "WTF")
                    }
                }
            }
        }
    }
}
