/*
 * Pages a fixed list of (title, fragment) pairs in ViewPager2: each pair's fragment is the page at
 * its list index, and its title names the matching tab.
 */
package app.post.android.payment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PaymentViewPagerAdapter(
    private val fragments: List<Pair<String, Fragment>>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position].second

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    fun getTabTitle(position: Int): String = fragments[position].first
}
