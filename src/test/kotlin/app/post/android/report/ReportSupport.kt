package app.post.android.report

import android.app.Activity
import android.view.View
import app.post.android.AppRun
import app.post.android.R
import app.post.android.later
import app.post.android.loginOwner
import app.post.android.home.HomeActivity
import app.post.android.shift.clickText
import app.post.android.shift.seedShop
import app.post.android.shift.texts
import app.post.android.shift.view
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Account
import stubserver.newId
import stubserver.now
import stubserver.obj

/** The shop of seedShop with, today: a paid cash order (2 x Kopi 10.000) and a refunded one (1 x Teh 5.000). */
fun AppRun.seedSales(premium: Boolean = false): Account {
    val a = seedShop()
    if (premium) { a.plan = "premium"; a.planEnd = java.time.Instant.now().plusSeconds(30L * 86400).toString() }
    val outlet = a.outlets.keys.first()
    fun order(status: String, name: String, price: Int, qty: Int) = a.orders.add(obj("id" to newId(), "status" to status,
        "created_at" to now(), "outlet_id" to outlet, "amount" to price * qty, "order_no" to "A-" + a.orders.size,
        "order_items" to listOf(obj("id" to newId(), "product_id" to name, "product_name" to name, "price" to price, "quantity" to qty))))
    val paid = order("succeed", "Kopi", 10000, 2)
    order("refunded", "Teh", 5000, 1)
    a.payments.add(obj("id" to newId(), "order_id" to paid.get("id").asString, "status" to "paid", "paid_amount" to 20000, "created_at" to now(),
        "method" to obj("id" to "cash", "name" to "Tunai", "category" to "CASH")))
    return a
}

/** Logs the owner of seedShop in through the login screens and opens the drawer's REPORT page. */
fun AppRun.reportPage(): HomeActivity = loginOwner(server.store.accounts.values.single()).also { it.navigate("REPORT") }

/** Starts the screen [from] opened for a result, lets [pick] choose on it and hands its result back to [from]. */
fun AppRun.pickFor(from: Activity, pick: (Activity) -> Unit) {
    var req: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    check(waitUntil { later(50); req = shadowOf(from).nextStartedActivityForResult; req != null }) { "no picker opened" }
    shadowOf(app).nextStartedActivity // the same start, also listed for the app
    val picker = start(req!!.intent)
    pick(picker)
    check(waitUntil { picker.isFinishing }) { "picker not closed" }
    shadowOf(from).receiveResult(req!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}

/** On the date picker shown last, taps day [day] of the month shown and confirms. */
fun AppRun.pickDay(day: String) {
    var cell: View? = null
    fun walk(v: View) {
        if (cell == null && v is android.widget.TextView && v.isShown && v.text.toString() == day && v.parent is android.widget.GridView) cell = v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    check(waitUntil { later(50); ShadowDialog.getLatestDialog()?.window?.decorView?.let(::walk); cell != null }) { "no day $day" }
    val grid = cell!!.parent as android.widget.GridView
    val pos = grid.getPositionForView(cell)
    grid.performItemClick(cell, pos, grid.getItemIdAtPosition(pos))
    ShadowDialog.getLatestDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
}
