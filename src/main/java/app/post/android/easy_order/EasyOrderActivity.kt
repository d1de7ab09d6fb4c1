/*
 * Shows a three-slide onboarding pager that advances itself on a timer and sends the user on to
 * order creation. On creation the view binding is inflated, the pager gets a fragment adapter
 * built from the slide list, a page listener recolours the dot indicators, and a background timer
 * pushes page changes back onto the UI thread. Slides, pager adapter and indicators are lazy, so
 * none is built until onCreate first touches it. The timer lives as long as the activity and is
 * cancelled in onDestroy. Back and the toolbar home button both open the home screen.
 */
package app.post.android.easy_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.PostOnlineSetupStartPayloadBuilder
import app.post.android.core.extension.initToolbar
import app.post.android.databinding.ActivityEasyOrderV2Binding
import app.post.android.easy_order.create.CreateEasyOrderActivity
import app.post.android.easy_order.fragment.EasyOrderFragment
import app.post.android.home.HomeActivity
import app.post.design.ext.forceOrientation
import app.post.design.ext.setOnSingleClickListener

import java.util.Timer
import java.util.TimerTask

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject

class EasyOrderActivity : AppCompatActivity() {
    /**
     * Lazy because getString needs the activity's resources, which are only usable once onCreate
     * runs; list order is page order, and the size drives the wrap-around modulus.
     */
    private val slideViews by lazy {
        listOf(
            EasyOrderFragment.getInstance(
                R.drawable.ic_easy_order_v2_layer_1,
                getString(R.string.easy_order_v2_slider_title1),
                getString(R.string.easy_order_v2_slider_subtitle1)
            ),
            EasyOrderFragment.getInstance(
                R.drawable.ic_easy_order_v2_layer_2,
                getString(R.string.easy_order_v2_slider_title2),
                getString(R.string.easy_order_v2_slider_subtitle2)
            ),
            EasyOrderFragment.getInstance(
                R.drawable.ic_easy_order_v2_layer_3,
                getString(R.string.easy_order_v2_slider_title3),
                getString(R.string.easy_order_v2_slider_subtitle3)
            )
        )
    }

    private val adapters: EasyOrderViewPager by lazy {
        EasyOrderViewPager(slideViews, supportFragmentManager)
    }

    /**
     * Indicator i stands for slide i, so this array and slideViews must keep the same length.
     */
    private val indicators: Array<ImageView> by lazy {
        arrayOf(
            binding.ivIndicator1,
            binding.ivIndicator2,
            binding.ivIndicator3,
        )
    }

    /**
     * Both the first delay and the repeat period, in milliseconds.
     */
    private val automaticSlide = 5000L
    /**
     * Created with the activity and backed by one background thread; once cancelled it cannot
     * schedule again.
     */
    private val timer = Timer()
    private val analyticManager: AnalyticManager by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Inflated on first access, which is setContentView in onCreate on the main thread.
     */
    private val binding: ActivityEasyOrderV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEasyOrderV2Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        this.initToolbar()
        this.forceOrientation()
        binding.vpEasyOrder.apply {
            adapter = adapters
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Exactly one dot gets the primary shape, the one whose index equals position,
                    // which during a drag is the leftmost visible page.
                    indicators.forEachIndexed { index, imageView ->
                        val focusDrawable = if (index == position)
                            R.drawable.shape_primary_oval
                        else
                            R.drawable.shape_gray_oval
                        indicators[index].setBackgroundResource(focusDrawable)
                    }
                }

                override fun onPageSelected(position: Int) {}
            })

            // Advance to the next slide periodically, wrapping around at the end
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // The timer task runs off the main thread, so the page change is posted to the
                    // view to run on the UI thread.
                    binding.vpEasyOrder.post {
                        // With three slides, from item 2 this gives (2 + 1) % 3 = 0, returning to
                        // the first slide.
                        binding.vpEasyOrder.currentItem =
                            (binding.vpEasyOrder.currentItem + 1) % (slideViews.size)
                    }
                }
            }, automaticSlide, automaticSlide)
        }

        binding.btnUseNow.setOnSingleClickListener {
            // The analytics event is sent before navigation, on each accepted tap.
            analyticManager.postOnlineSetupStart(PostOnlineSetupStartPayloadBuilder())
            startActivity(CreateEasyOrderActivity.getIntent(this))
        }
    }

    /**
     * Opens the home screen instead of calling super, so this activity is not finished here.
     */
    override fun onBackPressed() {
        startActivity(HomeActivity.getIntent(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks so no page change is posted after destruction.
        timer.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button takes the same path as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Builds an explicit intent for callers that launch this screen.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, EasyOrderActivity::class.java)
    }
}
