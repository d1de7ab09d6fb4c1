/*
 * Activity helpers: a binding built lazily from the activity's layout inflater, a tablet check
 * read from a boolean resource, and an orientation lock that picks landscape on tablets and
 * portrait otherwise.
 */
package app.post.design.ext

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.post.design.R

/**
 * NONE mode does no locking, so the first read must happen on one thread.
 */
fun <T : ViewBinding> Activity.viewBinding(bindingInflater: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bindingInflater.invoke(layoutInflater) }

fun Activity.isTabletMode(): Boolean {
    return resources.getBoolean(R.bool.is_tablet)
}

/**
 * Force smartphone to always be portrait
 */
fun AppCompatActivity.forceOrientation() {
    requestedOrientation = if (isTabletMode()) {
        //Landscape
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    } else {
        //Portrait
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
