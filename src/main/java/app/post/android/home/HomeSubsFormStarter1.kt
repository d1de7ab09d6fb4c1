/*
 * When invoked, starts the subscription form screen from the home activity, using the intent that
 * SubsFormActivity builds.
 */
package app.post.android.home

import app.post.android.subscription.subs_form.SubsFormActivity

internal class HomeSubsFormStarter1(private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            SubsFormActivity.getIntent(activity)
        )
    }
}
