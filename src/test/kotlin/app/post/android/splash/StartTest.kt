package app.post.android.splash

import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.HomeActivity
import app.post.android.loginOwner
import app.post.android.registerOwner
import app.post.android.onboarding.OnBoardingActivity
import app.post.android.user.login.LoginChoiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 1 and 2: the launcher routes on the stored user; onboarding leads to the login choice. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppRun() {

    @Test
    fun freshInstallShowsOnboardingThenLoginChoice() {
        val screen = launch()
        assertTrue(screen is OnBoardingActivity)
        screen.findViewById<TextView>(R.id.tv_register).performClick()
        assertEquals(LoginChoiceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedInOwnerWithOutletStartsAtHome() {
        loginOwner(registerOwner())
        val screen = launch()
        assertTrue(screen.javaClass.name, screen is HomeActivity)
    }
}
