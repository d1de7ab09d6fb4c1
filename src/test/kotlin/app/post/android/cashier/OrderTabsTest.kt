/*
 * Seeds a customer with two finished orders and an online order tied to that customer, then opens
 * the order's detail screen and checks its three pager tabs in turn. Each tab's fragment is found
 * by type among the top-level fragments and their children, and its list rows are polled until the
 * expected text appears.
 */
package app.post.android.cashier

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.post.android.AppRun
import app.post.android.R
import app.post.android.loginOwner
import app.post.android.cashier.order.detail.tab.customer.OrderCustomerFragment
import app.post.android.cashier.order.detail.tab.detail.OrderDetailFragment
import app.post.android.cashier.order.detail.tab.info.OrderInfoFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OrderTabsTest : AppRun() {
    /** An online order shows its items, its customer with visit count, and who saved it with its status history. */
    @Test
    fun savedOrderTabs() {
        val token = ownerToken()
        account.customers.add(obj("id" to "c-1", "name" to "Budi Santoso", "phone" to "081211112222"))
        // The two succeeded orders for c-1 supply the customer tab's visit count of 2, which is
        // checked below.
        repeat(2) { account.orders.add(obj("id" to "old-$it", "customer_id" to "c-1", "status" to "succeed", "amount" to 5000, "created_at" to stubserver.now())) }
        val id = seedOrder(token, "Meja 7", source = "online_order")
        // The customer and employee fields are written straight into the server record after
        // seeding, so the app sees them when it loads the order.
        account.orders[id]!!.apply {
            addProperty("customer_id", "c-1"); addProperty("customer_name", "Budi Santoso"); addProperty("customer_phone", "081211112222")
            addProperty("employee_name", "Ani Kasir")
        }
        val detail = openSavedOrder(loginOwner(account), "Meja 7") as FragmentActivity
        // Searches the top-level fragments and their direct children for the first instance of the
        // given type, then collects the texts of its rv_order_detail rows. If the fragment, its
        // view or the list is not there yet, the result is empty, so waitUntil keeps polling
        // instead of throwing.
        fun texts(type: Class<out Fragment>) = detail.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.firstOrNull { type.isInstance(it) }
            ?.view?.findViewById<RecyclerView>(R.id.rv_order_detail)?.let { rowTexts(it) }.orEmpty()
        assertTrue(waitUntil(20_000) { "Kopi" in texts(OrderDetailFragment::class.java) })
        val pager = detail.findViewById<ViewPager>(R.id.vp_order)
        // Page 1 holds the customer tab and page 2 the info tab, as the fragment checked after
        // each switch shows.
        pager.currentItem = 1
        assertTrue(waitUntil(20_000) { texts(OrderCustomerFragment::class.java).let { "Budi Santoso" in it && "2" in it } })
        pager.currentItem = 2
        // The expected status label is read from resources, so the check follows the app's own
        // text for an order waiting to be processed.
        val waiting = app.getString(R.string.order_status_waiting_process)
        assertTrue(waitUntil(20_000) { texts(OrderInfoFragment::class.java).let { "Ani Kasir" in it && waiting in it } })
    }
}
