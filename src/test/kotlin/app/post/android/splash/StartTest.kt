/*
 * Drives the app's start-up in Robolectric and checks where each launch ends up. Each test first
 * sets the state the launcher reads (nothing, a logged-in owner, or a Remote Config default that
 * recommends an update) and only then starts the launcher, so setup must come before the start.
 * The update tests read the result from the dialog shown last; the onboarding tests read the
 * screen reached or the intent Robolectric recorded.
 */
package app.post.android.splash

import android.view.View
import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.HomeActivity
import app.post.android.follow
import app.post.android.loginOwner
import app.post.android.registerOwner
import app.post.android.onboarding.OnBoardingActivity
import app.post.android.user.login.LoginChoiceActivity
import app.post.data.core.config.DEFAULT_INITIAL_VALUE
import app.post.data.core.config.KEY
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher routes on the stored user (after a recommended update, if any); onboarding leads to the login choice. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppRun() {

    @Test
    fun freshInstallShowsOnboardingThenLoginChoice() {
        val screen = launch()
        assertTrue(screen is OnBoardingActivity)
        // The click only queues an intent; nextStartedActivity hands back the intent Robolectric
        // recorded without starting it, so only its target class is checked.
        screen.findViewById<TextView>(R.id.tv_register).performClick()
        assertEquals(LoginChoiceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedInOwnerWithOutletStartsAtHome() {
        // The owner is registered and logged in before launch so the stored user exists when the
        // launcher routes.
        loginOwner(registerOwner())
        val screen = launch()
        // The class name is the failure message, so a wrong route names the screen actually
        // reached.
        assertTrue(screen.javaClass.name, screen is HomeActivity)
    }

    @Test
    fun softUpdateLaterGoesOnToOnboarding() {
        // Remote Config recommends a newer version than the app's, without forcing it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(DEFAULT_INITIAL_VALUE +
            (KEY.FORCE_SOFT_UPDATE to """{"recommended_version":"1.50.0","force_update":false}"""))
        // The launcher intent comes from the package manager, so this starts whatever activity the
        // manifest marks as launcher.
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // getLatestDialog can be null, which is why the next line uses a safe call and fails the
        // assertion instead of throwing.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        // Cancel is the "later" choice; with nothing stored the launch then goes on to onboarding.
        dialog.findViewById<View>(R.id.btn_dialog_cancel).performClick()
        follow(OnBoardingActivity::class.java)
    }

    @Test
    fun softUpdateComparesVersionPartsAsNumbers() {
        // 1.47.10 is newer than the app's 1.47.2, though "14710" sorts before "1472" as text.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(DEFAULT_INITIAL_VALUE +
            (KEY.FORCE_SOFT_UPDATE to """{"recommended_version":"1.47.10","force_update":false}"""))
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Parts compare as 1=1, 47=47, then 10>2, so the update dialog must appear.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
