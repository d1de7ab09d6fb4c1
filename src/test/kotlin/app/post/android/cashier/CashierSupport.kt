package app.post.android.cashier

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.loginOwner
import app.post.android.R
import app.post.android.later
import app.post.android.registerOwner
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import stubserver.Account
import java.net.HttpURLConnection
import java.net.URL

/** Calls the stand-in server by HTTP, as an outside client would; returns the parsed reply. */
fun AppRun.http(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
    val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Content-Type", "application/json")
    token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
    if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
    val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()
    return JsonParser.parseString(text.ifEmpty { "{}" }).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
}

/** Registers the owner on the server; returns the token it was given. */
fun AppRun.ownerToken(): String = registerOwner().let { a -> server.store.tokens.values.first { it.account == a }.token }

val AppRun.account: Account get() = server.store.accounts.values.first()

/** Follows the screens started since the last one, returning the last. */
fun AppRun.launchFrom(): Activity {
    var next: Intent? = null
    check(waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }) { "no screen started" }
    return launch(next!!)
}

/** All views under this one, depth first. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** The view of [list]'s row at [pos], laying the list out first. */
fun row(list: RecyclerView, pos: Int): View? {
    if ((list.adapter?.itemCount ?: 0) <= pos) return null
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return list.findViewHolderForAdapterPosition(pos)?.itemView
}

/** Creates, as the owner by HTTP, a category and single-priced products in it at the first outlet. */
fun AppRun.seedCatalog(token: String, category: String, vararg products: Pair<String, Int>) {
    val outlet = account.outlets.keys.first()
    val cat = http("POST", "v2/categories", """{"name":"$category"}""", token)
    val catId = cat.get("id")?.asString ?: account.categories.values.first { it.get("name").asString == category }.get("id").asString
    products.forEach { (name, price) ->
        http("POST", "product/v4/products", """{"name":"$name","type":"single","category_id":"$catId","outlet_ids":["$outlet"],
            "product_variant_options":[],"crossed_product_variant_options":[{"price":$price,"is_default":true}]}""", token)
    }
}

/** The row of [list] that shows [text] (laid out first), or null. */
fun rowWith(list: RecyclerView, text: String): View? {
    row(list, 0) ?: return null
    return (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { r -> r.all().any { it is TextView && it.text.toString() == text } }
}

/** Shown text of the view [id] under [root]. */
fun text(root: View, id: Int) = root.findViewById<TextView>(id)?.text?.toString()

/** Adds [name] from the catalog on [home] to the cart; waits until the cart bar shows [count] items. */
fun AppRun.addFromCatalog(home: Activity, name: String, count: Int) {
    val list = home.findViewById<RecyclerView>(R.id.rv_catalog)
    check(waitUntil(20_000) { rowWith(list, name) != null }) { "$name not in the catalog" }
    rowWith(list, name)!!.performClick()
    check(waitUntil(20_000) { text(home.window.decorView, R.id.tv_cart_qty) == "$count Items" }) { "cart shows ${text(home.window.decorView, R.id.tv_cart_qty)}" }
}

/** Opens the cart from the cart bar on [home]. */
fun AppRun.openCart(home: Activity): Activity {
    tap(home.findViewById(R.id.cl_cart))
    return launchFrom()
}

/** Puts an order on the server by HTTP, as another of the owner's devices would save it. */
fun AppRun.seedOrder(token: String, name: String, status: String = "waiting_to_process", source: String = "cashier_open_bill", amount: Int = 10000): String {
    val outlet = account.outlets.keys.first()
    val id = java.util.UUID.randomUUID().toString()
    http("POST", "order/v4.1/orders", """{"id":"$id","order_name":"$name","order_no":"ORD-$name","outlet_id":"$outlet",
        "status":"$status","source":"$source","amount":$amount,"order_items":[{"id":"${java.util.UUID.randomUUID()}","product_name":"Kopi","price":$amount,"quantity":1}]}""", token)
    return id
}

/** Seeds a paid online order "Budi Online" of 20000 and opens it from the saved orders; returns its id and the detail screen. */
fun AppRun.openPaidOnlineOrder(): Pair<String, Activity> {
    val token = ownerToken()
    val id = seedOrder(token, "Budi Online", source = "online_order_with_payment", amount = 20000)
    http("POST", "payment/v3/payments", """{"id":"pay-1","order_id":"$id","status":"paid","paid_amount":20000,
        "method":{"id":"m1","name":"Tunai","category":"cash"}}""", token)
    return id to openSavedOrder(loginOwner(account), "Budi Online")
}

/** Texts shown in the rows of [list]. */
fun rowTexts(list: RecyclerView): List<String> {
    row(list, 0)
    return (0 until list.childCount).flatMap { i -> list.getChildAt(i).all().filterIsInstance<TextView>().map { it.text.toString() } }
}

/** Taps [view] as a person would, a moment after the last tap (the screens ignore a second tap within a second). */
fun tap(view: View) {
    later()
    view.performClick()
}

/** Opens the saved orders from [home] and the order named [name]; returns its detail screen. */
fun AppRun.openSavedOrder(home: Activity, name: String): Activity {
    home.findViewById<View>(R.id.cl_order).performClick()
    val saved = launchFrom()
    val list = saved.findViewById<RecyclerView>(R.id.rv_order_saved)
    check(waitUntil(20_000) { rowWith(list, name) != null }) { "$name not listed" }
    rowWith(list, name)!!.performClick()
    return launchFrom()
}
