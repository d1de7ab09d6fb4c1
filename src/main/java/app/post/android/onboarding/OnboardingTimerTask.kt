/*
 * Each timer tick posts a move to the pager's next page on the pager's thread, wrapping to page 0
 * after page size - 1.
 */
package app.post.android.onboarding

import androidx.viewpager.widget.ViewPager

import java.util.TimerTask

class OnboardingTimerTask(
    private val viewPager: ViewPager,
    private val size:Int
) : TimerTask() {
    override fun run() {
        viewPager.post {
                viewPager.currentItem = (viewPager.currentItem + 1) % size
            }
        }
    }
