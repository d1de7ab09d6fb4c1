package app.post.android.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.post.android.AppRun
import app.post.android.user.login.cashier.LoginCashierActivity
import app.post.android.user.login.cashier.input_pin.LoginCashierPINActivity
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubserver.Account
import java.time.Duration
import java.util.UUID

/** Steps the user tests share: screens by view id, taps, and an owner seeded in the server's store. */

fun AppRun.next(timeoutMs: Long = 15_000): Activity {
    var intent: Intent? = null
    check(waitUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { intent = it } != null }) { "no screen opened" }
    return start(intent!!)
}

/** Waits for the next screen of [type], starting each one on the way. */
fun AppRun.nextOf(type: Class<out Activity>, timeoutMs: Long = 20_000): Activity {
    while (true) next(timeoutMs).let { if (type.isInstance(it)) return it }
}

fun Activity.view(name: String): View =
    findViewById(resources.getIdentifier(name, "id", packageName)) ?: error("no view $name in ${javaClass.simpleName}")

fun AppRun.type(a: Activity, name: String, text: String) {
    (a.view(name) as TextView).text = text
    shadowOf(Looper.getMainLooper()).idle()
}

fun AppRun.tap(a: Activity, name: String) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    a.view(name).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.shows(text: String): Boolean = window.decorView.texts().any { it.contains(text) }

private fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString(), error?.toString().orEmpty())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** An owner with one outlet, as registration leaves it, stored straight in the server. */
fun AppRun.seedOwner(phone: String = "081234567890", password: String = "rahasia123", email: String = "owner@toko.id"): Account {
    val a = Account(UUID.randomUUID().toString(), password)
    a.user = JsonObject().apply {
        addProperty("id", a.id); addProperty("owner_name", "Toko Maju"); addProperty("business_name", "Toko Maju")
        addProperty("phone", phone); addProperty("email", email); addProperty("created_at", stubserver.now())
    }
    a.planStart = stubserver.now()
    a.outlets.add(JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString()); addProperty("name", "Toko Maju Pusat"); addProperty("address", "")
        addProperty("phone", phone); addProperty("whatsapp_no", "")
    })
    server.store.accounts[a.id] = a
    return a
}

fun session(): app.post.data.core.session.Session = org.koin.core.context.GlobalContext.get().get()

/** A staff member of [a] with an email and password, working at its first outlet. */
fun seedStaff(a: Account, email: String = "staf@toko.id", password: String = "stafpass1"): JsonObject =
    JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString()); addProperty("kind", "staff"); addProperty("name", "Sari")
        addProperty("email", email); addProperty("password", password); addProperty("is_active", true); addProperty("role_id", "")
        add("outlet_ids", com.google.gson.JsonArray().apply { add(a.outlets.keys.first()) })
    }.also { a.employees[it.get("id").asString] = it }

/** From the app's start to the owner/staff login screen. */
fun AppRun.openLogin(): Activity {
    tap(launch(), "tv_register")
    tap(next(), "cl_login_owner")
    return next()
}

fun AppRun.logIn(login: Activity, user: String, password: String) {
    type(login, "et_email", user)
    type(login, "et_password", password)
    tap(login, "btn_next")
}

/** Hands [child]'s result back to [parent], which started it for a result. */
fun AppRun.returnResult(parent: Activity, child: Activity) {
    check(waitUntil { child.isFinishing }) { "${child.javaClass.simpleName} did not finish" }
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the list row (the nearest clickable view) that shows [text]. */
fun AppRun.tapText(a: Activity, text: String) = tapIn({ a.window.decorView }, text)

/** Taps the button that shows [text] in the dialog shown last. */
fun AppRun.tapDialog(text: String) = tapIn({ org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView }, text)

private fun AppRun.tapIn(root: () -> View?, text: String) {
    check(waitUntil { root()?.find(text) != null }) { "no '$text' on screen" }
    var v: View = root()!!.find(text)!!
    while (!v.hasOnClickListeners()) v = v.parent as View
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    v.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

private fun View.find(text: String): View? = when (this) {
    is TextView -> takeIf { this.text.toString() == text }
    is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** A cashier terminal of [a]'s first outlet (activation code [code]) with the cashier Budi, PIN [pin]. */
fun seedDeviceAndCashier(a: Account, code: String = "KASIR1", pin: String = "123456"): JsonObject {
    val outlet = a.outlets.keys.first()
    a.employees.add(JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString()); addProperty("kind", "cashier"); addProperty("name", "Budi")
        addProperty("pin", pin); addProperty("is_active", true); addProperty("role_id", "")
        add("outlet_ids", com.google.gson.JsonArray().apply { add(outlet) })
    })
    return a.devices.add(JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString()); addProperty("outlet_id", outlet); addProperty("name", "Kasir Depan")
        addProperty("activation_code", code); addProperty("imei", "")
    })
}

/** From the app's start to the device activation screen (a device never activated). */
fun AppRun.openActivation(): Activity {
    tap(launch(), "tv_register")
    tap(next(), "cl_login_emp")
    return next()
}

/** Activates the device, picks Budi and enters [pin]: the PIN screen after the tap. */
fun AppRun.cashierPin(pin: String): Activity {
    val activation = openActivation()
    type(activation, "et_code", "KASIR1")
    tap(activation, "btn_next")
    val cashiers = nextOf(LoginCashierActivity::class.java)
    tapText(cashiers, "Budi")
    tap(cashiers, "btn_next")
    val screen = nextOf(LoginCashierPINActivity::class.java)
    type(screen, "et_pin", pin)
    tap(screen, "btn_next")
    return screen
}
