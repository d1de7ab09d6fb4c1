package app.post.android.shift

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.later
import app.post.android.home.HomeActivity
import app.post.android.shift.start.ShiftStartActivity
import app.post.design.R as DR
import org.robolectric.Shadows.shadowOf
import stubserver.Account
import stubserver.newId
import stubserver.now
import stubserver.obj

/** An owner's account on the server with one outlet, one device (activation code CODE01) and cashiers Budi (PIN 123456) and Sari (PIN 654321). */
fun AppRun.seedShop(): Account {
    val a = Account(newId(), "secret12")
    a.user = obj("id" to a.id, "owner_name" to "Toko Uji", "business_name" to "Toko Uji", "phone" to "081200000001", "created_at" to now())
    a.planStart = now()
    val outlet = a.outlets.add(obj("id" to newId(), "name" to "Outlet Uji", "address" to "", "phone" to "", "whatsapp_no" to ""))
    a.devices.add(obj("id" to newId(), "outlet_id" to outlet.get("id").asString, "name" to "Kasir 1", "activation_code" to "CODE01", "imei" to ""))
    a.employees.add(obj("id" to newId(), "kind" to "cashier", "role_id" to "", "is_active" to true, "name" to "Budi", "pin" to "123456",
        "outlet_ids" to listOf(outlet.get("id").asString)))
    a.employees.add(obj("id" to newId(), "kind" to "cashier", "role_id" to "", "is_active" to true, "name" to "Sari", "pin" to "654321",
        "outlet_ids" to listOf(outlet.get("id").asString)))
    server.store.accounts[a.id] = a
    return a
}

/** Activates the device and logs cashier Budi in through the app's login screens; returns the screen reached. */
fun AppRun.loginCashier(): Activity {
    var act = start(Intent(app, Class.forName("app.post.android.user.login.cashier.device_activation.LoginDeviceActivationActivity")))
    act.findViewById<EditText>(R.id.et_code).setText("CODE01")
    act.findViewById<View>(R.id.btn_next).performClick()
    return pickCashier(next(), 1, "123456")
}

/** On the cashier list [act], picks row [row] and enters [pin]; returns the screen reached. */
fun AppRun.pickCashier(act: Activity, row: Int, pin: String): Activity {
    val list = act.findViewById<RecyclerView>(R.id.rv_selection)
    check(waitUntil { later(50); list.findViewHolderForAdapterPosition(row) != null }) { "no cashier row $row" }
    list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    act.findViewById<View>(R.id.btn_next).performClick()
    val pinScreen = next()
    pinScreen.findViewById<EditText>(R.id.et_pin).setText(pin)
    pinScreen.findViewById<View>(R.id.btn_next).performClick()
    return next()
}

/** Waits for the next screen the app opens (from [from]) and starts it. */
fun AppRun.next(from: Activity? = null, timeoutMs: Long = 15_000): Activity {
    var intent: Intent? = null
    check(waitUntil(timeoutMs) { later(50); shadowOf(app).nextStartedActivity?.also { intent = it } != null }) { "no next screen" + (from?.let { " after " + texts(it) } ?: "") }
    return start(intent!!)
}

/** Clicks [id] in the dialog shown last (e.g. a confirmation's confirm button). */
fun AppRun.clickInDialog(id: Int) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    dialog.findViewById<View>(id).performClick()
}

/** Starts a shift with [cash] as opening cash through the shift start screen. */
fun AppRun.startShift(cash: String) {
    val act = start(Intent(app, ShiftStartActivity::class.java))
    act.findViewById<EditText>(R.id.et_initial).setText(cash)
    act.findViewById<View>(R.id.btn_next).performClick()
    clickInDialog(DR.id.btn_dialog_confirm)
    check(waitUntil { act.isFinishing }) { "shift not started" }
}

/** The view [id] of [act] once it is on screen (list rows included). */
fun <T : View> AppRun.view(act: Activity, id: Int): T {
    var v: T? = null
    check(waitUntil { later(50); v = act.findViewById<T>(id)?.takeIf { it.isShown }; v != null }) { "no view ${act.resources.getResourceEntryName(id)}" }
    return v!!
}

/** Logs cashier Budi in and opens the drawer's SHIFT page on the home screen. */
fun AppRun.shiftPage(): HomeActivity {
    val home = loginCashier() as HomeActivity
    home.navigate("SHIFT")
    return home
}

/** Logs cashier Budi in, starts a shift with [cash] and opens the home screen's SHIFT page. */
fun AppRun.shiftPageWithShift(cash: String): HomeActivity {
    loginCashier()
    startShift(cash)
    val home = start(Intent(app, HomeActivity::class.java)) as HomeActivity
    home.navigate("SHIFT")
    return home
}

/** Texts of all TextViews under [act]'s window, after letting pending frames (layout passes) run. */
fun texts(act: Activity): String {
    later(50)
    val out = StringBuilder()
    fun walk(v: View) {
        if (v is android.widget.TextView && v.isShown) out.append(v.text).append('|')
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(act.window.decorView)
    return out.toString()
}

/** Clicks the row or button that shows [text] on [act]'s window. */
fun AppRun.clickText(act: Activity, text: String) {
    var hit: View? = null
    fun walk(v: View) {
        if (hit == null && v is android.widget.TextView && v.isShown && v.text.toString() == text) hit = v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    check(waitUntil { walk(act.window.decorView); hit != null }) { "no '$text' in ${texts(act)}" }
    var v: View = hit!!
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    v.performClick()
}
