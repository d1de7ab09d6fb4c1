/*
 * Inflates a new ActivityHomeV2Binding from the activity's layout inflater on every call and
 * returns it as a plain ViewBinding.
 */
package app.post.android.home

import android.app.Activity
import androidx.viewbinding.ViewBinding
import app.post.android.databinding.ActivityHomeV2Binding

internal class HomeBindingFactory(private val activity: Activity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        return ActivityHomeV2Binding.inflate(activity.layoutInflater)
    }
}
