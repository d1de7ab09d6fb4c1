package app.post.android.payment

import android.app.Activity
import android.widget.EditText
import app.post.android.AppRun
import app.post.android.R
import app.post.android.user.login.owner_staff.LoginOwnerStaffActivity
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.cart.model.CartItemModel
import app.post.data.cashier.cart.model.CartItemPricing
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Registers an owner on the server by HTTP and logs in through the app's login screens; returns the account id. */
fun AppRun.ownerLoggedIn(phone: String = "081234567890", password: String = "rahasia1", seed: (stubserver.Account) -> Unit = {}): String {
    val c = URL(server.baseUrl + "v3/register").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"phone":"$phone","password":"$password","business_name":"Toko Uji","email":""}""".toByteArray()) }
    check(c.responseCode == 200) { "register: ${c.responseCode}" }
    synchronized(server.store) { seed(server.store.accounts.values.single()) }
    val login = start(LoginOwnerStaffActivity.getIntent(app))
    login.findViewById<EditText>(R.id.et_email).setText(phone)
    login.findViewById<EditText>(R.id.et_password).setText(password)
    login.findViewById<android.view.View>(R.id.btn_next).performClick()
    var next: android.content.Intent? = null
    assertTrue("login", waitUntil(20_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null })
    start(next!!)
    // the owner has one outlet: the outlet screen picks it by itself and opens home
    assertTrue("home", waitUntil(20_000) { shadowOf(app).nextStartedActivity != null })
    return server.store.accounts.keys.single()
}

/** Puts [quantity] × a product of [price] in the active cart (as the cashier would) and returns the cart id. */
fun cartWithItem(price: Double, quantity: Int): String = offMain {
    val carts = GlobalContext.get().get<CartInteractor>()
    val id = carts.getCart().blockingGet().id
    val cart = carts.getCartDetail(id).blockingGet()
    cart.items.add(CartItemModel(
        "item-1", null, listOf(CartItemPricing("", "", price)), "", price, "Minuman", "prod-1", "Teh", "", 0.0, quantity, "", "",
        createdAt = "2024-01-01T00:00:00.000Z", updatedAt = "", crossedVariantID = "", crossedVariantName = ""))
    carts.updateCart(cart.copy(subTotal = price * quantity, total = price * quantity)).blockingGet()
    id
}

/** Runs [work] on a worker thread (Room refuses the main one) and returns its result. */
fun <T> offMain(work: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get()

/** The screen [activity] started next, started in turn, or null. */
fun AppRun.nextScreen(timeoutMs: Long = 20_000): Activity? {
    var next: android.content.Intent? = null
    waitUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
    return next?.let { start(it) }
}

/** Pays a cart of [quantity] × [price] in exact cash through the checkout screen; returns the success screen. */
fun AppRun.paidInCash(price: Double = 15000.0, quantity: Int = 2): Activity {
    val checkout = start(PaymentCheckoutActivity.getIntent(app, cartWithItem(price, quantity)))
    waitUntil(3_000) { false }
    checkout.findViewById<android.view.View>(R.id.cl_exact_money).performClick()
    return nextScreen()!!
}

/** The texts shown under [view], depth first. */
fun texts(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
