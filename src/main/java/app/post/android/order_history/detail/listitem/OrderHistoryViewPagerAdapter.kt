/*
 * Backs a ViewPager with a list of title and fragment pairs. The position indexes that list for
 * both the page fragment and its tab title.
 */
package app.post.android.order_history.detail.listitem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OrderHistoryViewPagerAdapter(
    fragmentList: List<Pair<String, Fragment>>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    val fragmentList = fragmentList
    /**
     * The position must be below fragmentList.size. getCount returns that size to the pager.
     */
    override fun getItem(position: Int) = fragmentList[position].second

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int) = fragmentList[position].first
}
