package app.post.android.manage_shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.user.login.owner_staff.LoginOwnerStaffActivity
import org.robolectric.Shadows.shadowOf
import stubserver.Account
import java.net.HttpURLConnection
import java.net.URL

/** Shared steps of the manage-shop, product and customer tests. */
const val PHONE = "081234567890"
const val PASSWORD = "rahasia1"

/** Registers an owner on the server by HTTP and returns the account. */
fun AppRun.registerOwner(): Account {
    val c = URL(server.baseUrl + "v3/register").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use {
        it.write("""{"phone":"$PHONE","password":"$PASSWORD","business_name":"Toko Uji","business_category_id":"1","email":"owner@toko.example"}""".toByteArray())
    }
    check(c.responseCode == 200) { "register: ${c.responseCode}" }
    return server.store.accounts.values.last()
}

/** Registers an owner (made premium from test code when asked) and logs in through the app's login screen, following on to the home screen. */
fun AppRun.loginOwner(premium: Boolean = false): Account {
    val account = registerOwner()
    if (premium) account.plan = "premium"
    val login = start(Intent(app, LoginOwnerStaffActivity::class.java))
    login.findViewById<TextView>(R.id.et_email).text = PHONE
    login.findViewById<TextView>(R.id.et_password).text = PASSWORD
    login.findViewById<View>(R.id.btn_next).performClick()
    follow()
    return account
}

/** Starts each screen opened in turn until none opens for a while; returns the last one started (or null). */
fun AppRun.follow(): Activity? {
    var last: Activity? = null
    while (true) {
        val next = nextStarted(5_000) ?: return last
        last = start(next)
    }
}

fun AppRun.nextStarted(timeoutMs: Long = 10_000): Intent? {
    var next: Intent? = null
    waitUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
    return next
}

/** Every text shown in [activity]'s window. */
fun texts(activity: Activity): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v is TextView && v.isShown) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

fun Activity.type(id: Int, text: String) { findViewById<TextView>(id).text = text }
fun Activity.click(id: Int) { findViewById<View>(id).performClick() }

