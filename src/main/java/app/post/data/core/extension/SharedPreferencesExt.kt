/*
 * Batch helpers on SharedPreferences: each opens one editor, queues every put or remove, then
 * calls apply once so all the changes are committed together.
 */
package app.post.data.core.extension

import android.content.SharedPreferences

fun SharedPreferences.update(vararg values: Pair<String, Any>) {
    with(this.edit()) {
        values.forEach {
            // The put method is chosen by the value's runtime type, and values of any other type
            // match no branch and are skipped silently.
            when (it.second) {
                is Int -> putInt(it.first, it.second as Int)
                is Boolean -> putBoolean(it.first, it.second as Boolean)
                is Float -> putFloat(it.first, it.second as Float)
                is Long -> putLong(it.first, it.second as Long)
                is String -> putString(it.first, it.second as String)
                is MutableSet<*> -> putStringSet(it.first, it.second as Set<String>)
            }
        }
        apply()
    }
}

fun SharedPreferences.removes(vararg keys: String) {
    with(this.edit()) {
        keys.forEach(::remove)
        apply()
    }
}
