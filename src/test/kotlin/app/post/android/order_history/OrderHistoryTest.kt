/*
 * Drives the order history screens in Robolectric against a stub server. Each test either makes a
 * sale through the cash payment helper or seeds orders straight into the store under its lock. It
 * then opens the transaction list or an order's detail and checks the server's records. The tests
 * cover the detail layout, per-day totals with the status filter, refunds with stock, resending a
 * receipt by e-mail, and a payment method whose refund stays disabled.
 */
package app.post.android.order_history

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.cashier.row
import app.post.android.home.HomeActivity
import app.post.android.order_history.bottom_sheet.OrderHistoryFilterBottomSheet
import app.post.android.order_history.detail.OrderHistoryContentActivity
import app.post.android.order_history.fragment.OrderHistoryFragment
import app.post.android.order_history.refund.OrderHistoryRefundActivity
import app.post.android.payment.nextScreen
import app.post.android.payment.ownerLoggedIn
import app.post.android.payment.paidInCash
import app.post.android.payment.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.fmtInstant
import stubserver.json
import stubserver.now
import stubserver.num
import stubserver.obj
import stubserver.objs
import java.time.Instant
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest : AppRun() {
    /** A paid sale is listed under TRANSACTION; opening it shows its order, amount and payment. */
    @Test
    fun paidSaleIsListedAndOpens() {
        // ownerLoggedIn returns the account id; this lookup gives the store entry whose orders and
        // payments the test reads.
        val account = server.store.accounts[ownerLoggedIn()]!!
        paidInCash(15000.0, 2)
        // single() requires exactly one order after the one sale.
        val detail = openFromHistory(account.orders.values.single()["order_no"].asString)
        assertTrue(detail is OrderHistoryContentActivity)
        waitUntil { "CASH" in texts(detail.window.decorView) }
        val shown = texts(detail.window.decorView)
        // 15000 × 2 gives 30000, shown as Rp30.000. The in check on a list needs an exact text,
        // not a substring.
        assertTrue(shown.toString(), "Rp30.000" in shown && "CASH" in shown)
        // An item with no discount and no note shows neither line, nor a price before discount.
        val items = detail.findViewById<RecyclerView>(R.id.rv_order_history)
        row(items, 0)
        // This takes the first row that has the price-before-discount view, which skips rows of
        // other layouts.
        val item = (0 until items.childCount).map { items.getChildAt(it) }.first { it.findViewById<View>(R.id.tv_price_no_disc) != null }
        assertTrue(listOf(R.id.tv_description, R.id.tv_note, R.id.tv_price_no_disc).all { item.findViewById<View>(it).visibility == View.GONE })
    }

    /** Over a two-day range each day header shows its own paid total; the status sheet's four rows filter the list. */
    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun dayTotalsAndStatusFilter() {
        // Truncating an Instant cuts to midnight UTC. Midday keeps each order on one date in most
        // time zones.
        val noon = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(12, ChronoUnit.HOURS)
        val yesterday = noon.minus(1, ChronoUnit.DAYS)
        ownerLoggedIn { a ->
            listOf(Triple(yesterday, "succeed", 5000), Triple(noon, "succeed", 20000), Triple(noon, "cancelled", 7000)).forEachIndexed { i, (at, status, amount) ->
                a.orders.add(obj("id" to "o$i", "order_no" to "A-$i", "status" to status, "amount" to amount, "outlet_id" to a.outlets.keys.first(),
                    "created_at" to fmtInstant(at), "updated_at" to fmtInstant(at)))
            }
        }
        val home = start(HomeActivity.getIntent(app, "TRANSACTION")) as HomeActivity
        val list = home.findViewById<RecyclerView>(R.id.rv_transaction)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun orderNos() = rows().mapNotNull { it.findViewById<TextView>(R.id.tv_trxno)?.text?.toString() }
        // Seeing A-1 means the first page of the list has loaded.
        assertTrue(waitUntil(20_000) { "A-1" in orderNos() })
        // The range as the date picker's confirm hands it over.
        home.supportFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().single()
            .onPositiveButtonClick(androidx.core.util.Pair(yesterday.toEpochMilli(), noon.toEpochMilli()))
        // Day headers are the rows that have a date view; their amount view holds the day's total.
        fun headers() = rows().filter { it.findViewById<View>(R.id.tv_date) != null }.map { it.findViewById<TextView>(R.id.tv_amount).text.toString() }
        // Newest day comes first. Today shows 20000, not 27000, because the cancelled 7000 is left
        // out of the paid total. Yesterday shows 5000.
        val byDay = waitUntil(20_000) { headers() == listOf("Rp20.000", "Rp5.000") }
        assertTrue("headers: ${headers()}", byDay)

        home.findViewById<View>(R.id.tv_filter).performClick()
        lateinit var filters: RecyclerView
        // The sheet opens later. filters is set inside the chain once found, and the four rows
        // must be there first.
        assertTrue(waitUntil {
            home.supportFragmentManager.fragments.filterIsInstance<OrderHistoryFilterBottomSheet>().singleOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.rv_filter)?.also { filters = it }?.childCount == 4
        })
        // The fourth row is the status that leaves only the cancelled A-2, as the next check
        // shows.
        filters.getChildAt(3).findViewById<View>(R.id.rb_name).performClick()
        val filtered = waitUntil(20_000) { orderNos() == listOf("A-2") }
        assertTrue("list: ${orderNos()}", filtered)
        // Under this filter, the header total is the cancelled order's own 7000.
        assertEquals(listOf("Rp7.000"), headers())
    }

    /** Refunding the sale with a reason from its detail screen makes it refunded on the server and puts its items back on the server's stock. */
    @Test
    fun refundIsStoredOnServer() {
        val account = server.store.accounts[ownerLoggedIn { a ->
            a.products.add(stubserver.json("""{"id":"prod-stok","name":"Teh","type":"single","active":true,"outlet_ids":["${a.outlets.keys.single()}"],
                "product_variant_options":[],"crossed_product_variant_options":[{"id":"cv-stok","price":15000,"stock":10,"track_stock":true,"is_default":true}]}""").asJsonObject)
        }]!!
        // The store is read under its lock because the server thread writes stock.
        fun stock() = synchronized(server.store) { account.products["prod-stok"]!!.objs("crossed_product_variant_options").single().num("stock").toLong() }
        paidInCash(15000.0, 2, "prod-stok", "cv-stok")
        // Selling 2 of 10 leaves 8.
        assertTrue(waitUntil(20_000) { stock() == 8L })
        val order = account.orders.values.single()
        val detail = openFromHistory(order["order_no"].asString)
        detail.findViewById<View>(R.id.tv_refund).performClick()
        val refund = nextScreen()!!
        assertTrue(refund is OrderHistoryRefundActivity)
        refund.findViewById<EditText>(R.id.et_reason).setText("Salah pesan")
        refund.findViewById<View>(R.id.btn_continue).performClick()
        // No assertion here. If no dialog appears, the next line fails on the missing dialog.
        waitUntil(2_000) { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        assertTrue(waitUntil(20_000) { synchronized(server.store) { order["status"].asString == "refunded" } })
        assertEquals("Salah pesan", order["refund"].asJsonObject["notes"].asString)
        // The refund puts the 2 units back, so stock returns to 10.
        assertEquals(10L, stock())
    }

    /** Resending its receipt by e-mail from the detail screen is recorded on the server; a bad address can't be sent. */
    @Test
    fun receiptIsResentByEmail() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        paidInCash(15000.0, 2)
        val order = account.orders.values.single()
        openFromHistory(order["order_no"].asString).findViewById<View>(R.id.tv_send_receipt).performClick()
        val receipt = nextScreen()!!
        val email = receipt.findViewById<EditText>(R.id.et_email)
        val send = receipt.findViewById<View>(R.id.tv_send_email)
        // A three-second pause lets the receipt screen settle before the input is typed.
        waitUntil(3_000) { false }
        // An address with nothing after the at sign must keep the send button disabled.
        email.setText("budi@")
        assertTrue(waitUntil { !send.isEnabled })
        email.setText("budi@mail.test")
        assertTrue(waitUntil { send.isEnabled })
        send.performClick()
        assertTrue(waitUntil(20_000) { synchronized(server.store) { account.log.any { it["kind"].asString == "receipt" } } })
        // The log entry links the receipt to this order and holds the typed address in its body.
        val sent = account.log.single { it["kind"].asString == "receipt" }
        assertEquals(order["id"].asString, sent["order_id"].asString)
        assertEquals("budi@mail.test", sent["body"].asJsonObject["email"].asString)
    }

    /** Gate: a paid ShopeePay sale can't be refunded by the owner from its detail screen. */
    @Test
    fun shopeePaySaleCannotBeRefunded() {
        ownerLoggedIn { a ->
            a.orders.add(json("""{"id":"ord-sp","order_name":"","order_no":"ORD-SP","outlet_id":"${a.outlets.keys.first()}","status":"succeed","source":"cashier",
                "amount":20000,"created_at":"${now()}","updated_at":"${now()}","order_items":[{"id":"oi-1","product_id":"p1","product_name":"Kopi","price":20000,"quantity":1}]}""").asJsonObject)
            a.payments.add(json("""{"id":"pay-sp","order_id":"ord-sp","status":"paid","paid_amount":20000,"created_at":"${now()}","updated_at":"${now()}",
                "method":{"id":"ewallet","name":"E-Wallet","category":"ewallet","option_id":"shopeepay","option_name":"ShopeePay","integrator_id":"shopee"}}""").asJsonObject)
        }
        val detail = openFromHistory("ORD-SP")
        // The method name is compared in upper case, so the display case does not matter.
        assertTrue(waitUntil(20_000) { texts(detail.window.decorView).any { "SHOPEEPAY" in it.uppercase() } })
        val refund = detail.findViewById<View>(R.id.tv_refund)
        // This wait is expected to time out. It gives the screen five seconds to enable the button
        // before the check that it stayed disabled.
        waitUntil(5_000) { refund.isEnabled }
        assertFalse(refund.isEnabled)
    }
}
