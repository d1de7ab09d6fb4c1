/*
 * Implements Config over Firebase Remote Config. fetch installs the default values, fetches with a
 * two-minute minimum interval, activates the result and then reports success, running each
 * callback on the injected executor. The getters read straight from Remote Config and use their
 * default argument only when no Remote Config instance was supplied.
 */
package app.post.android.core.config.firebase

import app.post.data.core.config.BackgroundExecutor
import app.post.data.core.config.Config
import app.post.data.core.config.DEFAULT_INITIAL_VALUE
import app.post.data.core.config.FetchListener

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class FirebaseConfig(
    private val firebaseRemoteConfig: FirebaseRemoteConfig? = FirebaseRemoteConfig.getInstance(),
    private val executor: Executor = BackgroundExecutor(),
    private val defaultInitialValue: Map<String, Any> = DEFAULT_INITIAL_VALUE
) : Config {

    override fun fetch(listener: FetchListener?) {
        // With a null instance, fetch does nothing and neither listener callback is ever invoked.
        firebaseRemoteConfig?.apply {
            setDefaultsAsync(defaultInitialValue)
            // Values cached less than 120 seconds ago are reused instead of being requested from
            // the server again.
            fetch(TimeUnit.MINUTES.toSeconds(2))
                .addOnSuccessListener(executor) {
                    // Success is reported only after activate finishes, so getters called from
                    // onSuccess see the fetched values; a completion listener fires whatever
                    // activate's outcome.
                    activate().addOnCompleteListener(executor) {
                        listener?.onSuccess(this@FirebaseConfig)
                    }
                }
                .addOnFailureListener(executor) { exception ->
                    listener?.onError(exception)
                }
        }
    }

    /**
     * When an instance exists, Remote Config answers even for unknown keys with its own static
     * default, so the default argument applies only if firebaseRemoteConfig is null.
     */
    override fun getString(key: String, default: String): String {
        return firebaseRemoteConfig?.getString(key) ?: default
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return firebaseRemoteConfig?.getBoolean(key) ?: default
    }

    override fun getDouble(key: String, default: Double): Double {
        return firebaseRemoteConfig?.getDouble(key) ?: default
    }

    override fun getLong(key: String, default: Long): Long {
        return firebaseRemoteConfig?.getLong(key) ?: default
    }
}
