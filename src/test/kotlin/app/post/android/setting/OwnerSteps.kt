package app.post.android.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.HomeActivity
import app.post.android.user.login.owner_staff.LoginOwnerStaffActivity
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import org.robolectric.Shadows.shadowOf
import stubserver.Account
import java.net.HttpURLConnection
import java.net.URL

const val OWNER_PHONE = "081234567890"
const val OWNER_PASS = "rahasia123"

/** Registers an owner with a finished business profile on the stand-in server by HTTP. */
fun AppRun.registerOwner(): Account {
    val c = URL(server.baseUrl + "v3/register").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use {
        it.write("""{"phone":"$OWNER_PHONE","password":"$OWNER_PASS","business_name":"Toko Uji","email":"uji@toko.id",
            "business_category_id":"1","business_category":"Makanan"}""".toByteArray())
    }
    check(c.responseCode == 200) { "register: ${c.responseCode}" }
    return server.store.accounts.values.first { it.user.get("phone")?.asString == OWNER_PHONE }
}

/** Registers an owner and logs in through the app's login screens; returns Home. */
fun AppRun.loginOwner(): Activity {
    registerOwner()
    var screen = start(Intent(app, LoginOwnerStaffActivity::class.java))
    screen.findViewById<EditText>(R.id.et_email).setText(OWNER_PHONE)
    screen.findViewById<EditText>(R.id.et_password).setText(OWNER_PASS)
    screen.findViewById<View>(R.id.btn_next).performClick()
    val end = System.currentTimeMillis() + 60_000
    while (screen !is HomeActivity && System.currentTimeMillis() < end) {
        var next: Intent? = null
        waitUntil(3_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        if (next != null) { screen = start(next!!); continue }
        if (screen is LoginSelectOutletActivity) {
            val rv = screen.findViewById<RecyclerView>(R.id.rv_selection)
            rv.getChildAt(0)?.performClick()
            screen.findViewById<View>(R.id.btn_next).performClick()
        }
    }
    check(screen is HomeActivity) { "login ended at ${screen.javaClass.simpleName}" }
    return screen
}

/** Follows the screens [from] starts until one of [type] opens (or the timeout). */
fun <T : Activity> AppRun.follow(type: Class<T>, timeoutMs: Long = 20_000): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        var next: Intent? = null
        waitUntil(2_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val n = next ?: continue
        if (n.component?.className == type.name) return type.cast(start(n))
    }
    error("${type.simpleName} did not open")
}

/** The next screen [from] started for a result that is a [type] (earlier starts are passed over). */
fun AppRun.nextForResult(from: Activity, type: Class<out Activity>, timeoutMs: Long = 20_000): Intent {
    var found: Intent? = null
    waitUntil(timeoutMs) {
        generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }
            .firstOrNull { it.component?.className == type.name }?.also { found = it } != null
    }
    return found ?: error("${type.simpleName} was not started for a result")
}
