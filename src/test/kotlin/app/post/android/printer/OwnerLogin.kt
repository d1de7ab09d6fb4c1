package app.post.android.printer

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
import java.net.HttpURLConnection
import java.net.URL

/** Registers an owner on the stand-in server by HTTP and logs in through the app's login screens; returns Home. */
fun AppRun.loginOwner(): Activity {
    val c = URL(server.baseUrl + "v3/register").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use {
        it.write("""{"phone":"081234567890","password":"rahasia123","business_name":"Toko Cetak","email":"cetak@toko.id",
            "business_category_id":"1","business_category":"Makanan"}""".toByteArray())
    }
    check(c.responseCode == 200) { "register: ${c.responseCode}" }
    var screen = start(Intent(app, LoginOwnerStaffActivity::class.java))
    screen.findViewById<EditText>(R.id.et_email).setText("081234567890")
    screen.findViewById<EditText>(R.id.et_password).setText("rahasia123")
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
    return screen
}
