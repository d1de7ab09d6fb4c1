package app.post.android.payment

import android.app.Activity
import app.post.android.AppRun
import app.post.android.R
import app.post.android.later
import app.post.android.loginOwner
import app.post.android.registerOwner
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.cart.model.CartItemModel
import app.post.data.cashier.cart.model.CartItemPricing
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Registers an owner on the server by HTTP, lets [seed] fill the account in, and logs in through the app's login screens; returns the account id. */
fun AppRun.ownerLoggedIn(seed: (stubserver.Account) -> Unit = {}): String {
    val account = registerOwner()
    synchronized(server.store) { seed(account) }
    loginOwner(account)
    return account.id
}

/** Puts [quantity] × a product of [price] in the active cart (as the cashier would) and returns the cart id. */
fun cartWithItem(price: Double, quantity: Int, productId: String = "prod-1", variantId: String = ""): String = offMain {
    val carts = GlobalContext.get().get<CartInteractor>()
    val id = carts.getCart().blockingGet().id
    val cart = carts.getCartDetail(id).blockingGet()
    cart.items.add(CartItemModel(
        "item-1", null, listOf(CartItemPricing("", "", price)), "", price, "Minuman", productId, "Teh", "", 0.0, quantity, "", "",
        createdAt = "2024-01-01T00:00:00.000Z", updatedAt = "", crossedVariantID = variantId, crossedVariantName = ""))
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
fun AppRun.paidInCash(price: Double = 15000.0, quantity: Int = 2, productId: String = "prod-1", variantId: String = ""): Activity {
    val checkout = start(PaymentCheckoutActivity.getIntent(app, cartWithItem(price, quantity, productId, variantId)))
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

/** Checks out [id] (by default a cart of 2 × 15000) with the cashless option shown as [option] (case ignored); returns the screen it opens. */
fun AppRun.checkoutWith(option: String, id: String = cartWithItem(15000.0, 2)): Activity {
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    val checkout = start(PaymentCheckoutActivity.getIntent(app, id))
    checkout.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_payment).getTabAt(1)!!.select()
    val options = checkout.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_payment)
    fun row() = (0 until options.childCount).mapNotNull { options.getChildAt(it).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_payment_options) }
        .flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }.firstOrNull { texts(it).any { t -> t.equals(option, true) } }
    assertTrue(option, waitUntil(20_000) { row() != null })
    row()!!.performClick()
    val next = checkout.findViewById<android.view.View>(R.id.btn_next)
    assertTrue(waitUntil { next.isEnabled })
    next.performClick()
    return nextScreen()!!
}

/** Settles the QR payment [paymentId] on the server, as the acquirer would (admin endpoint). */
fun AppRun.settle(paymentId: String) {
    val c = URL(server.baseUrl + "_admin/payments/$paymentId/settle").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.outputStream.use { it.write("{}".toByteArray()) }
    check(c.responseCode == 200) { "settle: ${c.responseCode}" }
}

/** The screen started next while the app's clock runs a second at a time (the QR screens poll once a second). */
fun AppRun.nextWhileTicking(timeoutMs: Long = 30_000): android.content.Intent? {
    var next: android.content.Intent? = null
    waitUntil(timeoutMs) { later(1_000); shadowOf(app).nextStartedActivity?.also { next = it } != null }
    return next
}
