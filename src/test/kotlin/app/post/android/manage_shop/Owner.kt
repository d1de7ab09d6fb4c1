/*
 * Shared steps for these tests: reading the next activity the app launched, collecting the visible
 * text of a window, and setting text or clicking a view by id.
 */
package app.post.android.manage_shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import org.robolectric.Shadows.shadowOf

/** Shared steps of the manage-shop, product and customer tests. */

fun AppRun.nextStarted(timeoutMs: Long = 10_000): Intent? {
    var next: Intent? = null
    // The predicate stores the intent as a side effect, because Robolectric's
    // `nextStartedActivity` removes the intent from its queue when read.
    waitUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
    // Null when no activity was started within `timeoutMs`.
    return next
}

/** Every text shown in [activity]'s window. */
fun texts(activity: Activity): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        // Only shown `TextView`s count, so hidden views are skipped. Buttons and edit fields are
        // `TextView`s and are included.
        if (v is TextView && v.isShown) out += v.text.toString()
        // Visits children depth-first, so texts come out in view-tree order.
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/**
 * Sets the text in one step rather than by keystrokes; any text watchers still fire on `setText`.
 */
fun Activity.type(id: Int, text: String) { findViewById<TextView>(id).text = text }
fun Activity.click(id: Int) { findViewById<View>(id).performClick() }

