// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served here):
// no Firebase project can be reached, so it answers the defaults the app sets, over which activate
// lays the values this stand-in's console publishes (PUBLISHED).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val values = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(values) {
            values.clear()
            defaults.forEach { (key, value) -> values[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult(null)

    /** Makes the published values current; true when that changed any. */
    fun activate(): Task<Boolean> = Tasks.forResult(synchronized(values) {
        (active != PUBLISHED).also { active.putAll(PUBLISHED) }
    })

    fun getString(key: String): String = value(key) ?: ""

    fun getBoolean(key: String): Boolean = value(key).toBoolean()

    fun getLong(key: String): Long = value(key)?.toDoubleOrNull()?.toLong() ?: 0L

    fun getDouble(key: String): Double = value(key)?.toDoubleOrNull() ?: 0.0

    private fun value(key: String): String? = synchronized(values) { active[key] ?: values[key] }

    companion object {
        /** What the console publishes beyond the app's defaults: the district search runs as one types. */
        private val PUBLISHED = mapOf("distric_auto_search" to "true")

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
