package app.post.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.home.HomeActivity
import app.post.android.user.login.owner_staff.LoginOwnerStaffActivity
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import org.robolectric.Shadows.shadowOf
import stubserver.Account
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Steps every app test shares: an owner registered and logged in, screens followed, the clock moved on. */

const val OWNER_PHONE = "081234567890"
const val OWNER_PASS = "rahasia123"

/** Registers an owner with a finished business profile on the stand-in server by HTTP (made premium from test code when asked). */
fun AppRun.registerOwner(phone: String = OWNER_PHONE, password: String = OWNER_PASS, business: String = "Toko Uji", premium: Boolean = false): Account {
    val c = URL(server.baseUrl + "v3/register").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use {
        it.write("""{"phone":"$phone","password":"$password","business_name":"$business","email":"uji@toko.id",
            "business_category_id":"1","business_category":"Makanan"}""".toByteArray())
    }
    check(c.responseCode == 200) { "register: ${c.responseCode}" }
    val account = server.store.accounts.values.first { it.user.get("phone")?.asString == phone }
    if (premium) account.plan = "premium"
    return account
}

/** Logs [account] (by default a newly registered owner) in through the login and outlet screens; returns Home. */
fun AppRun.loginOwner(account: Account = registerOwner()): HomeActivity {
    var screen = start(Intent(app, LoginOwnerStaffActivity::class.java))
    screen.findViewById<EditText>(R.id.et_email).setText(account.user.get("phone").asString)
    screen.findViewById<EditText>(R.id.et_password).setText(account.password)
    screen.findViewById<View>(R.id.btn_next).performClick()
    val end = System.currentTimeMillis() + 60_000
    while (screen !is HomeActivity && System.currentTimeMillis() < end) {
        var next: Intent? = null
        waitUntil(3_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        if (next != null) { screen = start(next!!); continue }
        if (screen is LoginSelectOutletActivity) {
            screen.findViewById<RecyclerView>(R.id.rv_selection).getChildAt(0)?.performClick()
            screen.findViewById<View>(R.id.btn_next).performClick()
        }
    }
    check(screen is HomeActivity) { "login ended at ${screen.javaClass.simpleName}" }
    return screen as HomeActivity
}

/** Follows the screens started until one of [type] opens (or the timeout). */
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

/** Runs the main looper [ms] ahead: 2 s (the default) lets setOnSingleClickListener take a further tap. */
fun later(ms: Long = 2_000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
