package app.post.android.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.post.android.R
import app.post.android.databinding.ActivityOnBoardingV3Binding
import app.post.android.onboarding.fragment.OnBoardingFragment
import app.post.android.user.login.LoginChoiceActivity
import app.post.android.user.register.RegisterActivity
import app.post.design.ext.setOnSingleClickListener
import java.util.Timer

/**
 * First screen without a user: a carousel of OnBoardingFragment pages that turns every few
 * seconds, and one button that leads to the login choice (where registering is offered too).
 * Opened with the REGISTRATION route (a deep link), it goes on to registration at once.
 */
class OnBoardingActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnBoardingV3Binding.inflate(layoutInflater) }
    private var timer: Timer? = null

    private val pages = listOf(
        R.drawable.il_onboarding_1 to R.string.onboarding_title_1,
        R.drawable.il_onboarding_2 to R.string.onboarding_title_2,
        R.drawable.il_onboarding_3 to R.string.onboarding_title_3
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.vpOnboarding.adapter = PageAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.vpOnboarding)
        binding.tvRegister.setOnSingleClickListener {
            startActivity(LoginChoiceActivity.getIntent(this))
        }

        if (savedInstanceState == null && intent.getStringExtra(ROUTE) == ROUTE_REGISTRATION) {
            startActivity(RegisterActivity.getIntent(this))
        }
    }

    override fun onResume() {
        super.onResume()
        timer = Timer().apply {
            schedule(OnboardingTimerTask(binding.vpOnboarding, pages.size), PAGE_DURATION, PAGE_DURATION)
        }
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }

    private inner class PageAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pages.size

        override fun getItem(position: Int): Fragment =
            OnBoardingFragment.getInstance(pages[position].first, pages[position].second)
    }

    companion object {
        const val TAG = "OnBoardingActivity"
        private const val ROUTE = "ROUTE"
        private const val ROUTE_REGISTRATION = "REGISTRATION"
        private const val PAGE_DURATION = 4000L

        /**
         * Starts a new task without the screens before it, since it also follows a logout.
         */
        fun getIntent(context: Context, route: String = "") =
            Intent(context, OnBoardingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(ROUTE, route)
            }
    }
}
